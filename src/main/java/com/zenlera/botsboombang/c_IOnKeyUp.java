/*
 * Callback for key-up events.
 */
package com.zenlera.botsboombang;

interface c_IOnKeyUp
{
	void p_OnKeyUp(c_KeyEvent t_event);
}
