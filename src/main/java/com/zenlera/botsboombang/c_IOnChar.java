/*
 * Callback for character input, which receives the key event.
 */
package com.zenlera.botsboombang;

interface c_IOnChar
{
	void p_OnChar(c_KeyEvent t_event);
}
