/*
 * Defines an exception type that passes its message and cause unchanged to c_DiddyException.
 */
package com.zenlera.botsboombang;

class c_AssertException extends c_DiddyException
{
	public final c_AssertException m_AssertException_new(String t_message,ThrowableObject t_cause){
		super.m_DiddyException_new(t_message,t_cause);
		return this;
	}
}
