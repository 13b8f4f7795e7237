package com.zenlera.botsboombang;

/**
 * Turns an ease-in curve into its ease-out mirror.
 */
class c_TransitionOut implements c_Transition{
	c_Transition m_transition;
	public final c_TransitionOut m_TransitionOut_new(c_Transition t_transition){
		m_transition=t_transition;
		return this;
	}
	public final float p_Calculate(float t_t){
		// With cubic, t=0.5 gives 1-0.125 = 0.875.
		return 1.0f-m_transition.p_Calculate(1.0f-t_t);
	}
}
