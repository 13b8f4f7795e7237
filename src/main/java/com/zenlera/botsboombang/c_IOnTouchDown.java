/*
 * Single-method callback contract receiving the c_TouchEvent when a touch goes down.
 */
package com.zenlera.botsboombang;

interface c_IOnTouchDown{
	void p_OnTouchDown(c_TouchEvent t_t);
}
