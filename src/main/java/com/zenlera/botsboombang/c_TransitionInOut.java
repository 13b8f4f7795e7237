package com.zenlera.botsboombang;

/**
 * Eases in over the first half and out over the second, meeting at 0.5.
 */
class c_TransitionInOut implements c_Transition{
	c_Transition m_transition;
	public final c_TransitionInOut m_TransitionInOut_new(c_Transition t_transition){
		m_transition=t_transition;
		return this;
	}
	public final float p_Calculate(float t_t){
		if(t_t<0.5f){
			return m_transition.p_Calculate(t_t*2.0f)/2.0f;
		}
		// The second half mirrors the curve, e.g. t=0.75 gives 1-f(0.5)/2.
		return 1.0f-m_transition.p_Calculate((1.0f-t_t)*2.0f)/2.0f;
	}
}
