/*
 * Callback that is handed the finished HTTP request.
 */
package com.zenlera.botsboombang;

interface c_IOnHttpRequestComplete
{
	void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
