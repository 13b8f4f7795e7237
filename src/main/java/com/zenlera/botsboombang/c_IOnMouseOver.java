/*
 * Single-method callback contract receiving the c_TouchEvent for a mouse-over notification.
 */
package com.zenlera.botsboombang;

interface c_IOnMouseOver{
	void p_OnMouseOver(c_TouchEvent t_e);
}
