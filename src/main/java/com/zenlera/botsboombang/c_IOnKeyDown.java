/*
 * Callback for key-down events.
 */
package com.zenlera.botsboombang;

interface c_IOnKeyDown
{
	void p_OnKeyDown(c_KeyEvent t_event);
}
