/*
 * Wraps a boolean in an object that defaults to false; p_Equals compares two wrappers by their
 * values.
 */
package com.zenlera.botsboombang;

class c_BoolObject {
	boolean m_value;
	public final c_BoolObject m_BoolObject_new(boolean t_value){
		m_value=t_value;
		return this;
	}
	public final boolean p_ToBool(){
		return m_value;
	}
	public final boolean p_Equals(c_BoolObject t_anotherBool){
		return m_value==t_anotherBool.m_value;
	}
	public c_BoolObject(){
		m_value=false;
	}
	public final c_BoolObject m_BoolObject_new2(){
		return this;
	}
}
