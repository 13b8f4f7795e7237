/*
 * Binary tree node mapping a String key to a c_Image, with a parent link so a walk can climb back
 * up.
 */
package com.zenlera.botsboombang;

class c_Node41
{
	String m_key=null;
	c_Image m_value=null;
	c_Node41 m_parent=null;
	c_Node41 m_left=null;
	c_Node41 m_right=null;
	public final c_Node41 m_Node_new(String t_key,c_Image t_value,c_Node41 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
}
