/*
 * Callback for key-hit events.
 */
package com.zenlera.botsboombang;

interface c_IOnKeyHit
{
	void p_OnKeyHit(c_KeyEvent t_event);
}
