/*
 * Maps string keys to c_AdProvider values in an unbalanced, parent-linked binary search tree
 * ordered by p_Compare4. The value view and the node enumerator both begin at the leftmost node.
 */
package com.zenlera.botsboombang;

abstract class c_Map25
{
	c_Node60 m_root=null;
	public final c_Map25 m_Map_new(){
		return this;
	}
	public abstract int p_Compare4(String t_lhs,String t_rhs);
	public final boolean p_Set29(String t_key,c_AdProvider t_value){
		c_Node60 t_node=m_root;
		c_Node60 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare4(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				// An existing key is overwritten in place, and false says no node was added.
				t_node.m_value=t_value;
				return false;
			}
		}
		t_node=(new c_Node60()).m_Node_new(t_key,t_value,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final c_Node60 p_FirstNode(){
		// Returns null for an empty tree; otherwise it returns the leftmost node, whose key sorts
		// first.
		if(m_root==null){
			return null;
		}
		c_Node60 t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_MapValues3 p_Values(){
		return (new c_MapValues3()).m_MapValues_new(this);
	}
	public final c_NodeEnumerator4 p_ObjectEnumerator(){
		// The enumerator is handed the first node, which is null when the map is empty.
		return (new c_NodeEnumerator4()).m_NodeEnumerator_new(p_FirstNode());
	}
}
