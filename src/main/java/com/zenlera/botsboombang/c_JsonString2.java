/*
 * Wraps one string value; the static m__null field holds a separate instance of this class.
 */
package com.zenlera.botsboombang;

class c_JsonString2{
	static c_JsonString2 m__null;
	String m__value="";
	public final c_JsonString2 m_JsonString_new(String t_value){
		m__value=t_value;
		return this;
	}
}
