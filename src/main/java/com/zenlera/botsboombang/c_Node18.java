/*
 * Binary tree node pairing a String key with a c_Sound, with no parent link.
 */
package com.zenlera.botsboombang;

class c_Node18
{
	String m_key=null;
	c_Sound m_value=null;
	c_Node18 m_left=null;
	c_Node18 m_right=null;
	public final c_Node18 m_Node_new(String t_key,c_Sound t_value){
		m_key=t_key;
		m_value=t_value;
		return this;
	}
}
