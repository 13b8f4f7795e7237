/*
 * Wraps one boolean value; the class also holds two static instances in m__true and m__false.
 */
package com.zenlera.botsboombang;

class c_JsonBool2{
	static c_JsonBool2 m__true;
	static c_JsonBool2 m__false;
	boolean m__value=false;
	public final c_JsonBool2 m_JsonBool_new(boolean t_value){
		m__value=t_value;
		return this;
	}
}
