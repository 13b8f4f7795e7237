/*
 * Boxes a string value. It can also be built from an int or float, which are stored as their
 * String.valueOf text, so a float 1 becomes "1.0". Equality and ordering both use String.compareTo
 * on the held text.
 */
package com.zenlera.botsboombang;

class c_StringObject
{
	String m_value;
	public c_StringObject(){
		m_value="";
	}
	public final c_StringObject m_StringObject_new(int t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new2(float t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return m_value;
	}
	/**
	 * Compares text with compareTo rather than equals. The result is the same, and the argument
	 * must be non-null.
	 */
	public final boolean p_Equals4(c_StringObject t_box){
		return m_value.compareTo(t_box.m_value)==0;
	}
	public final int p_Compare3(c_StringObject t_box){
		return m_value.compareTo(t_box.m_value);
	}
	public final c_StringObject m_StringObject_new4(){
		return this;
	}
}
