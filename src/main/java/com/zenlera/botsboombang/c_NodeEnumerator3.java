/*
 * Walks a singly linked chain of c_Node62 items: the constructor sets the start node, p_HasNext
 * tests it for null, and p_NextObject returns it and advances.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
class c_NodeEnumerator3
//--------------------------------------------------
{
	c_Node62 m_node = null;

	public final c_NodeEnumerator3 m_NodeEnumerator_new(c_Node62 node)
	{
		this.m_node = node;
		
		return this;
	}
	
	public final c_NodeEnumerator3 m_NodeEnumerator_new2()
	{
		return this;
	}
	
	public final boolean p_HasNext()
	{
		return (m_node != null);
	}
	
	public final c_Node62 p_NextObject()
	{
		c_Node62 tmp = m_node;
		
		// Callers must check p_HasNext first, since m_node is dereferenced here.
		m_node = m_node.p_NextNode();
		
		return tmp;
	}
	
}
