/*
 * Values are added with Add2, and each one drives one property of a Tweenable target. OnUpdate
 * turns elapsed time over duration into eased progress through the transition, blends from and to
 * by it, and writes the result with SetValue. The setters return this so they can be chained.
 */
package com.zenlera.botsboombang;

/**
 * Moves its values over a duration in frames along a transition. Start resolves the from-current
 * values; once the duration has passed the end values are set, the finished callback fires once
 * and the tween stays finished until it is started again.
 */
class c_Tween implements c_Playable{
	c_TweenValue[] m_values=new c_TweenValue[0];
	c_Transition m_transition=new c_TransitionLinear().m_TransitionLinear_new();
	float m_duration=0.0f;
	float m_time=0.0f;
	boolean m_playing=false;
	boolean m_finished=false;
	c_IOnTweenStart m_onStart=null;
	c_IOnTweenFinished m_onFinished=null;
	String m_id="";
	String m_dataName="";
	Object m_data=null;
	public final c_Tween m_Tween_new(){
		return this;
	}
	public final c_TweenValue p_Add2(c_Tweenable t_target,int t_property){
		c_TweenValue t_value=new c_TweenValue().m_TweenValue_new(t_target,t_property);
		// The array grows by one per added value, so adding n values copies it n times.
		m_values=(c_TweenValue[])bb_std_lang.resize(m_values,bb_std_lang.length(m_values)+1,c_TweenValue.class);
		m_values[bb_std_lang.length(m_values)-1]=t_value;
		return t_value;
	}
	/**
	 * Returns the first value whose target and property match, comparing targets by reference, or
	 * null if none does.
	 */
	public final c_TweenValue p_GetTweenValue(c_Tweenable t_target,int t_property){
		for(c_TweenValue t_value : m_values){
			if(t_value.m_target==t_target && t_value.m_property==t_property){
				return t_value;
			}
		}
		return null;
	}
	public final c_Tween p_SetTransition(c_Transition t_transition){
		m_transition=t_transition;
		return this;
	}
	public final c_Tween p_SetDurationInFrames(int t_frames){
		m_duration=(float)t_frames;
		return this;
	}
	/**
	 * Counted in updates at 60 a second, e.g. 500 ms last 30 updates.
	 */
	public final c_Tween p_SetDurationInMillisecs(int t_millisecs){
		m_duration=(float)t_millisecs*60.0f/1000.0f;
		return this;
	}
	public final c_Tween p_SetOnStartCallback(c_IOnTweenStart t_callback){
		m_onStart=t_callback;
		return this;
	}
	public final c_Tween p_SetOnFinishedCallback(c_IOnTweenFinished t_callback){
		m_onFinished=t_callback;
		return this;
	}
	public final c_Tween p_SetId(String t_id){
		m_id=t_id;
		return this;
	}
	public final c_Tween p_SetData(String t_name,Object t_data){
		m_dataName=t_name;
		m_data=t_data;
		return this;
	}
	/**
	 * Calling this while playing restarts from time 0. The onStart callback runs after the state
	 * is reset, so IsPlaying already reads true inside it.
	 */
	public void p_Start(){
		for(c_TweenValue t_value : m_values){
			if(t_value.m_fromCurrent){
				t_value.m_from=t_value.m_target.p_GetValue(t_value.m_property);
			}
		}
		m_time=0.0f;
		m_playing=true;
		m_finished=false;
		if(m_onStart!=null){
			m_onStart.p_OnTweenStart(this);
		}
	}
	public void p_OnUpdate(float t_delta){
		if(!m_playing){
			return;
		}
		// Time is added before the check. With a duration of 30 and a delta of 1, the 30th update
		// gives 30<30, false, and lands on the end values.
		m_time+=t_delta;
		// With a duration of 0 and a non-negative delta, the first update finishes, so the
		// division below never runs with a zero divisor.
		if(m_time<m_duration){
			float t_progress=m_transition.p_Calculate(m_time/m_duration);
			for(c_TweenValue t_value : m_values){
				// For example, from 100 to 200 at eased progress 0.25 sets 125.
				t_value.m_target.p_SetValue(t_value.m_property,t_value.m_from+(t_value.m_to-t_value.m_from)*t_progress);
			}
			return;
		}
		for(c_TweenValue t_value : m_values){
			t_value.m_target.p_SetValue(t_value.m_property,t_value.m_to);
		}
		// The flags change before the callback, so the callback may call Start again and the tween
		// stays playing.
		m_playing=false;
		m_finished=true;
		if(m_onFinished!=null){
			m_onFinished.p_OnTweenFinished(this);
		}
	}
	public boolean p_IsPlaying(){
		return m_playing;
	}
	public boolean p_IsFinished(){
		return m_finished;
	}
}
