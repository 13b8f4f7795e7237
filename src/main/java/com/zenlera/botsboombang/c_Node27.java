package com.zenlera.botsboombang;

class c_Node27
{
	int m_key=0;
	c_Timeline m_value=null;
	c_Node27 m_parent=null;
	c_Node27 m_left=null;
	c_Node27 m_right=null;
	/**
	 * t_parent must be the node this one hangs under, or null for the root. p_NextNode climbs
	 * these links.
	 */
	public final c_Node27 m_Node_new(int t_key,c_Timeline t_value,c_Node27 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
	/**
	 * In-order successor: the leftmost node of the right subtree, else the nearest ancestor whose
	 * left subtree holds this node.
	 */
	public final c_Node27 p_NextNode(){
		if(m_right!=null){
			c_Node27 t_node=m_right;
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		c_Node27 t_node2=this;
		c_Node27 t_parent=m_parent;
		while(t_parent!=null && t_node2==t_parent.m_right){
			t_node2=t_parent;
			t_parent=t_parent.m_parent;
		}
		// Null when this is the last node in key order, which ends a walk.
		return t_parent;
	}
	public final int p_Key(){
		return m_key;
	}
	public final c_Timeline p_Value(){
		return m_value;
	}
}
