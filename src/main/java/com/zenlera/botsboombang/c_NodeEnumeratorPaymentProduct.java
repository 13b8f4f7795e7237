/*
 * Walks payment-product tree nodes in order from a start node, advancing through each node's
 * in-order successor.
 */
package com.zenlera.botsboombang;

class c_NodeEnumeratorPaymentProduct
{
	c_NodePaymentProduct m_node=null;
	public final c_NodeEnumeratorPaymentProduct m_NodeEnumerator_new(c_NodePaymentProduct t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	/**
	 * Call only while p_HasNext is true, since a null m_node would be dereferenced.
	 */
	public final c_NodePaymentProduct p_NextObject(){
		c_NodePaymentProduct t_t=m_node;
		m_node=m_node.p_NextNode();
		return t_t;
	}
}
