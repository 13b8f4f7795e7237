package com.zenlera.botsboombang;

/**
 * One property of one target that a tween moves from a start to an end value.
 */
class c_TweenValue{
	c_Tweenable m_target;
	int m_property;
	float m_from;
	float m_to;
	boolean m_fromCurrent;
	/**
	 * m_from starts at 0 and m_fromCurrent false until FromValue or FromCurrentValue is called.
	 */
	public final c_TweenValue m_TweenValue_new(c_Tweenable t_target,int t_property){
		m_target=t_target;
		m_property=t_property;
		return this;
	}
	/**
	 * The start is read from the target when the tween starts.
	 */
	public final c_TweenValue p_FromCurrentValue(){
		m_fromCurrent=true;
		return this;
	}
	public final c_TweenValue p_FromValue(float t_value){
		m_from=t_value;
		m_fromCurrent=false;
		return this;
	}
	public final c_TweenValue p_ToValue(float t_value){
		m_to=t_value;
		return this;
	}
}
