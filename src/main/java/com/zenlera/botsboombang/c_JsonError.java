package com.zenlera.botsboombang;

/**
 * Thrown when JSON text cannot be parsed.
 */
class c_JsonError extends ThrowableObject{
	/**
	 * It carries no message. The throw itself signals the failure.
	 */
	public final c_JsonError m_JsonError_new(){
		return this;
	}
}
