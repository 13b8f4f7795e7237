/*
 * Callback receiving the finished c_Tween; c_ImageGameMessage branches on its id.
 */
package com.zenlera.botsboombang;

interface c_IOnTweenFinished{
	void p_OnTweenFinished(c_Tween t_tween);
}
