/*
 * Cubic ease-in: progress cubed, so 0.5 gives 0.125.
 */
package com.zenlera.botsboombang;

class c_TransitionCubic implements c_Transition{
	public final c_TransitionCubic m_TransitionCubic_new(){
		return this;
	}
	public final float p_Calculate(float t_t){
		return t_t*t_t*t_t;
	}
}
