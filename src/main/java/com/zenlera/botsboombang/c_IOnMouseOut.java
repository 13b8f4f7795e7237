/*
 * Single-method callback contract receiving the c_TouchEvent for a mouse-out notification.
 */
package com.zenlera.botsboombang;

interface c_IOnMouseOut{
	void p_OnMouseOut(c_TouchEvent t_e);
}
