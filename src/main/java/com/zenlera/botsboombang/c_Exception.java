/*
 * Exception whose text is just its stored message, empty by default.
 */
package com.zenlera.botsboombang;

class c_Exception extends ThrowableObject{
	String m_message="";
	public c_Exception(){
	}
	public final String p_ToString(){
		return this.m_message;
	}
}
