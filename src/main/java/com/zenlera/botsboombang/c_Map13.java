/*
 * Maps string keys to c_StringMap8 values in an unbalanced binary search tree ordered by
 * p_Compare4, with parent-linked nodes. p_Insert7 overwrites an existing key, while p_Add6 refuses
 * it, and counting and the key view begin at the leftmost node.
 */
package com.zenlera.botsboombang;

abstract class c_Map13
{
	c_Node35 m_root=null;
	public final c_Map13 m_Map_new(){
		return this;
	}
	public abstract int p_Compare4(String t_lhs,String t_rhs);
	public final c_Node35 p_FindNode(String t_key){
		c_Node35 t_node=m_root;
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
	public final boolean p_Insert7(String t_key,c_StringMap8 t_value){
		c_Node35 t_node=m_root;
		c_Node35 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare4(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				// An existing key keeps its node and only its value is replaced, so false signals
				// that the count did not change.
				t_node.m_value=t_value;
				return false;
			}
		}
		t_node=(new c_Node35()).m_Node_new(t_key,t_value,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final boolean p_Add6(String t_key,c_StringMap8 t_value){
		// A duplicate key leaves the stored value untouched and returns false; otherwise p_Insert7
		// walks the tree again to place the key.
		if(p_FindNode(t_key)!=null){
			return false;
		}
		return p_Insert7(t_key,t_value);
	}
	public final c_StringMap8 p_Get(String t_key){
		c_Node35 t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	public final int p_Count(){
		int t_n=0;
		// Walks the nodes in order from the first node, so the cost grows with the size and an
		// empty tree gives 0.
		c_Node35 t_node=p_FirstNode();
		while(t_node!=null){
			t_n+=1;
			t_node=t_node.p_NextNode();
		}
		return t_n;
	}
	public final c_Node35 p_FirstNode(){
		if(m_root==null){
			return null;
		}
		c_Node35 t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_MapKeys p_Keys(){
		return (new c_MapKeys()).m_MapKeys_new(this);
	}
}
