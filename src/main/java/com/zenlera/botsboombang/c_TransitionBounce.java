package com.zenlera.botsboombang;

class c_TransitionBounce implements c_Transition{
	public final c_TransitionBounce m_TransitionBounce_new(){
		return this;
	}
	/**
	 * Ease-in: the mirror of a ball dropping and bouncing three times to rest.
	 */
	public final float p_Calculate(float t_t){
		// Runs on 1-t and mirrors the result back, so t=0 gives 0.
		t_t=1.0f-t_t;
		float t_b;
		if(t_t<1.0f/2.75f){
			// 7.5625 is 2.75 squared, so this arc reaches 1 at t=1/2.75.
			t_b=7.5625f*t_t*t_t;
		}else if(t_t<2.0f/2.75f){
			t_t-=1.5f/2.75f;
			t_b=7.5625f*t_t*t_t+0.75f;
		}else if(t_t<2.5f/2.75f){
			t_t-=2.25f/2.75f;
			t_b=7.5625f*t_t*t_t+0.9375f;
		}else{
			t_t-=2.625f/2.75f;
			t_b=7.5625f*t_t*t_t+0.984375f;
		}
		return 1.0f-t_b;
	}
}
