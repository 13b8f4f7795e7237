/*
 * Boxes a float value with conversions, equality and three-way comparison.
 */
package com.zenlera.botsboombang;

class c_FloatObject{
	float m_value=0.0f;
	public c_FloatObject(){
	}
	public final c_FloatObject m_FloatObject_new(int t_value){
		this.m_value=t_value;
		return this;
	}
	public final c_FloatObject m_FloatObject_new2(float t_value){
		this.m_value=t_value;
		return this;
	}
	/**
	 * The cast truncates toward zero, so -2.7 gives -2.
	 */
	public final int p_ToInt(){
		return (int)(this.m_value);
	}
	public final float p_ToFloat(){
		return this.m_value;
	}
	public final String p_ToString(){
		return String.valueOf(this.m_value);
	}
	public final boolean p_Equals3(c_FloatObject t_box){
		return this.m_value==t_box.m_value;
	}
	/**
	 * Returns -1, 1 or 0; with NaN on either side both tests fail, so it gives 0.
	 */
	public final int p_Compare2(c_FloatObject t_box){
		return this.m_value<t_box.m_value ? -1 : this.m_value>t_box.m_value ? 1 : 0;
	}
	public final c_FloatObject m_FloatObject_new3(){
		return this;
	}
}
