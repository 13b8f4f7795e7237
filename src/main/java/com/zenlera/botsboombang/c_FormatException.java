/*
 * Exception variant whose message and cause are passed to the parent's constructor method.
 */
package com.zenlera.botsboombang;

class c_FormatException extends c_DiddyException{
	public c_FormatException(){
	}
	public final c_FormatException m_FormatException_new(String t_message,ThrowableObject t_cause){
		super.m_DiddyException_new(t_message,t_cause);
		return this;
	}
}
