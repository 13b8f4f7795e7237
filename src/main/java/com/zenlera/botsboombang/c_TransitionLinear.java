/*
 * Identity curve; c_Tween uses it until SetTransition replaces it.
 */
package com.zenlera.botsboombang;

class c_TransitionLinear implements c_Transition{
	public final c_TransitionLinear m_TransitionLinear_new(){
		return this;
	}
	public final float p_Calculate(float t_t){
		return t_t;
	}
}
