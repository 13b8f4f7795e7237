/*
 * Node of a parent-linked binary tree mapping a String key to a c_PaymentProduct, which an
 * enumerator walks in order.
 */
package com.zenlera.botsboombang;

class c_NodePaymentProduct
{
	String m_key=null;
	c_PaymentProduct m_value=null;
	c_NodePaymentProduct m_parent=null;
	c_NodePaymentProduct m_left=null;
	c_NodePaymentProduct m_right=null;
	public final c_NodePaymentProduct m_Node_new(String t_key,c_PaymentProduct t_value,c_NodePaymentProduct t_parent){
		m_key=t_key;
		m_value=t_value;
		// p_NextNode climbs through this link, so it must name the true parent, or null for the
		// root.
		m_parent=t_parent;
		return this;
	}
	/**
	 * In-order successor: the leftmost node of the right subtree, else the nearest ancestor whose
	 * left subtree holds this node.
	 */
	public final c_NodePaymentProduct p_NextNode(){
		if(m_right!=null){
			c_NodePaymentProduct t_node=m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		c_NodePaymentProduct t_node2=this;
		c_NodePaymentProduct t_parent=m_parent;
		// Climbs while arriving from a right child. For example, with root "m", left child "f" and
		// f's right "h", a call from "h" rises to "f" and then stops at "m".
		while(t_parent!=null && t_node2==t_parent.m_right){
			t_node2=t_parent;
			t_parent=t_parent.m_parent;
		}
		// Null when this is the rightmost node, which ends an enumeration.
		return t_parent;
	}
	public final String p_Key(){
		return m_key;
	}
	public final c_PaymentProduct p_Value(){
		return m_value;
	}
}
