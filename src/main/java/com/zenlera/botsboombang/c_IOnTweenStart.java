/*
 * Single-method callback contract receiving the c_Tween that is starting its animation.
 */
package com.zenlera.botsboombang;

interface c_IOnTweenStart{
	void p_OnTweenStart(c_Tween t_tween);
}
