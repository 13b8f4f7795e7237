package com.zenlera.botsboombang;

class c_TransitionElastic implements c_Transition{
	/**
	 * Pi in degrees (bbInit sets it), so the trig below works in degrees.
	 */
	static float m_PI;
	public final c_TransitionElastic m_TransitionElastic_new(){
		return this;
	}
	/**
	 * Oscillates with a period of 0.3 and grows towards 1; the ends are exact.
	 */
	public final float p_Calculate(float t_t){
		if(t_t==0.0f || t_t==1.0f){
			return t_t;
		}
		float t_p=0.3f;
		t_t=t_t-1.0f;
		// The amplitude 2^(10(t-1)) is 1/1024 at t=0 and 1/32 at t=0.5.
		return -(float)(Math.pow(2.0,10.0*t_t)*Math.sin((t_t-t_p/4.0f)*2.0f*m_PI/t_p*bb_std_lang.D2R));
	}
}
