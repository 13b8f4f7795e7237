/*
 * Pairs an int token type with its value; the class also holds one static instance,
 * m_reusableToken.
 */
package com.zenlera.botsboombang;

class c_JSONToken{
	static c_JSONToken m_reusableToken;
	int m_tokenType=0;
	Object m_value=null;
	public final c_JSONToken m_JSONToken_new(int t_tokenType,Object t_value){
		m_tokenType=t_tokenType;
		m_value=t_value;
		return this;
	}
}
