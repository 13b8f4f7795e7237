/*
 * A string-keyed map of payment products kept as a binary search tree ordered by Compare4. Set
 * inserts or overwrites, Get looks up through FindNode, and ObjectEnumerator starts a node
 * enumerator at FirstNode, the smallest key.
 */
package com.zenlera.botsboombang;

class c_StringMapPaymentProduct
{
	c_NodePaymentProduct m_root=null;
	public final c_StringMapPaymentProduct m_StringMap_new(){
		return this;
	}
	/**
	 * Case-sensitive String.compareTo order.
	 */
	public final int p_Compare4(String t_lhs,String t_rhs){
		// A null key throws NullPointerException from compareTo.
		return t_lhs.compareTo(t_rhs);
	}
	public final c_NodePaymentProduct p_FindNode(String t_key){
		c_NodePaymentProduct t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare4(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				return t_node;
			}
		}
		return null;
	}
	/**
	 * Returns true when a node was added and false when an existing key's value was replaced. Set
	 * does no rebalancing, so keys inserted in sorted order form a chain and lookups become
	 * linear.
	 */
	public final boolean p_Set(String t_key,c_PaymentProduct t_value){
		c_NodePaymentProduct t_node=m_root;
		c_NodePaymentProduct t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare4(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				t_node.m_value=t_value;
				return false;
			}
		}
		// The last comparison decides the side: after following a right link it is positive, so
		// the new node goes to the parent's right.
		t_node=(new c_NodePaymentProduct()).m_Node_new(t_key,t_value,t_parent);
		// No parent means the loop never ran: the tree was empty and the node becomes the root.
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final c_PaymentProduct p_Get(String t_key){
		c_NodePaymentProduct t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		// Null both for a missing key and for a key stored with a null value.
		return null;
	}
	public final c_NodePaymentProduct p_FirstNode(){
		// An empty map yields null, and the enumerator is started with null.
		if(m_root==null){
			return null;
		}
		c_NodePaymentProduct t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_NodeEnumeratorPaymentProduct p_ObjectEnumerator(){
		return (new c_NodeEnumeratorPaymentProduct()).m_NodeEnumerator_new(p_FirstNode());
	}
}
