package com.zenlera.botsboombang;

class c_Node7
{
	String m_key=null;
	Object m_value=null;
	c_Node7 m_parent=null;
	c_Node7 m_left=null;
	c_Node7 m_right=null;
	/**
	 * t_parent must be the node this one hangs under, or null for the root. p_NextNode relies on
	 * it.
	 */
	public final c_Node7 m_Node_new(String t_key,Object t_value,c_Node7 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
	/**
	 * In-order successor: the leftmost node of the right subtree, else the nearest ancestor whose
	 * left subtree holds this node.
	 */
	public final c_Node7 p_NextNode(){
		if(m_right!=null){
			c_Node7 t_node=m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		c_Node7 t_node2=this;
		c_Node7 t_parent=m_parent;
		while(t_parent!=null && t_node2==t_parent.m_right){
			t_node2=t_parent;
			t_parent=t_parent.m_parent;
		}
		// Null after the last node in key order.
		return t_parent;
	}
}
