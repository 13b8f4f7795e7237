/*
 * An exception type whose constructor passes a message and a cause to c_DiddyException and returns
 * this.
 */
package com.zenlera.botsboombang;

class c_ConcurrentModificationException extends c_DiddyException{
	public final c_ConcurrentModificationException m_ConcurrentModificationException_new(String t_message,ThrowableObject t_cause){
		super.m_DiddyException_new(t_message,t_cause);
		return this;
	}
}
