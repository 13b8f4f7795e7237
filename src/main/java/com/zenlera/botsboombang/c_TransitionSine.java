package com.zenlera.botsboombang;

class c_TransitionSine implements c_Transition{
	/**
	 * Pi in degrees (bbInit sets it), so the trig below works in degrees.
	 */
	static float m_PI;
	public final c_TransitionSine m_TransitionSine_new(){
		return this;
	}
	public final float p_Calculate(float t_t){
		// Eases in: t=0.5 gives 1-cos 45°, about 0.29.
		return 1.0f-(float)Math.cos(t_t*m_PI/2.0f*bb_std_lang.D2R);
	}
}
