/*
 * Wraps a single int so it can be stored as an object, with conversions, equality and ordering by
 * value.
 */
package com.zenlera.botsboombang;

class c_IntObject
{
	int m_value;
	
	public c_IntObject() {
		m_value=0;
	}
	public final c_IntObject m_IntObject_new(int t_value) {
		this.m_value=t_value;
		return this;
	}
	public final c_IntObject m_IntObject_new2(float t_value) {
		// The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
		this.m_value=((int)(t_value));
		return this;
	}
	public final int p_ToInt() {
		return this.m_value;
	}
	public final float p_ToFloat() {
		return (float)this.m_value;
	}
	public final String p_ToString() {
		return String.valueOf(this.m_value);
	}
	public final boolean p_Equals2(c_IntObject t_box) {
		return this.m_value==t_box.m_value;
	}
	/**
	 * Returns the difference, so the sign gives the order: 3 compared with 5 gives -2.
	 */
	public final int p_Compare(c_IntObject t_box) {
		return this.m_value-t_box.m_value;
	}
	public final c_IntObject m_IntObject_new3() {
		return this;
	}
}
