/*
 * Binary tree node mapping an int key to an array of c_Playable, with no parent link.
 */
package com.zenlera.botsboombang;

class c_Node26
{
	int m_key=0;
	c_Playable[] m_value=null;
	c_Node26 m_left=null;
	c_Node26 m_right=null;
	public final c_Node26 m_Node_new(int t_key,c_Playable[] t_value){
		m_key=t_key;
		m_value=t_value;
		return this;
	}
}
