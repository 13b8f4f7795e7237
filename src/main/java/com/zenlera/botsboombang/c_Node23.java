/*
 * Binary tree node pairing a String key with an int value, which defaults to 0.
 */
package com.zenlera.botsboombang;

class c_Node23
{
	String m_key=null;
	int m_value=0;
	c_Node23 m_left=null;
	c_Node23 m_right=null;
	public final c_Node23 m_Node_new(String t_key,int t_value){
		m_key=t_key;
		m_value=t_value;
		return this;
	}
}
