/*
 * Callback for pointer movement, which receives the touch event.
 */
package com.zenlera.botsboombang;

interface c_IOnMouseMove
{
	void p_OnMouseMove(c_TouchEvent t_event);
}
