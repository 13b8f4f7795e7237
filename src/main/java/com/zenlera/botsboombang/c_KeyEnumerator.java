/*
 * Walks nodes from a start node in the order p_NextNode links them, returning each node's key
 * until it reaches null.
 */
package com.zenlera.botsboombang;

class c_KeyEnumerator
{
	c_Node35 m_node=null;
	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node35 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final String p_NextObject(){
		c_Node35 t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t.m_key;
	}
}
