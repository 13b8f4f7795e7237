/*
 * Walks a singly linked chain of c_Node27 items: the constructor sets the start node, p_HasNext
 * tests it for null, and p_NextObject returns it and advances.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
class c_NodeEnumerator
//--------------------------------------------------
{
	c_Node27 m_node = null;

	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node27 node)
	{
		this.m_node = node;
		
		return this;
	}
	
	public final c_NodeEnumerator m_NodeEnumerator_new2()
	{
		return this;
	}
	
	public final boolean p_HasNext()
	{
		return (m_node != null);
	}
	
	public final c_Node27 p_NextObject()
	{
		c_Node27 tmp = m_node;
		
		// Callers must check p_HasNext first, since m_node is dereferenced here.
		m_node = m_node.p_NextNode();
		
		return tmp;
	}
	
}
