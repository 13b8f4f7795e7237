/*
 * Single-method callback contract receiving the c_TouchEvent when a touch is released.
 */
package com.zenlera.botsboombang;

interface c_IOnTouchUp{
	void p_OnTouchUp(c_TouchEvent t_t);
}
