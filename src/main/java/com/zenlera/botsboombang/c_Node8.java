/*
 * Binary tree node pairing a String key with a c_SceneInterface, with no parent link.
 */
package com.zenlera.botsboombang;

class c_Node8
{
	String m_key=null;
	c_SceneInterface m_value=null;
	c_Node8 m_left=null;
	c_Node8 m_right=null;
	public final c_Node8 m_Node_new(String t_key,c_SceneInterface t_value){
		m_key=t_key;
		m_value=t_value;
		return this;
	}
}
