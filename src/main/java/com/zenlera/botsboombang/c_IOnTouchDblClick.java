/*
 * Single-method callback contract receiving the c_TouchEvent for a double click.
 */
package com.zenlera.botsboombang;

interface c_IOnTouchDblClick{
	void p_OnTouchDblClick(c_TouchEvent t_t);
}
