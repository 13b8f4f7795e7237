/*
 * Maps string keys to c_SceneInterface values in an unbalanced binary search tree ordered by
 * p_Compare4, with insert-or-overwrite and an emptiness test.
 */
package com.zenlera.botsboombang;

abstract class c_Map3
{
	c_Node8 m_root=null;
	public final c_Map3 m_Map_new(){
		return this;
	}
	public abstract int p_Compare4(String t_lhs,String t_rhs);
	public final boolean p_Set6(String t_key,c_SceneInterface t_value){
		c_Node8 t_node=m_root;
		c_Node8 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare4(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				// An existing key is overwritten, and false says that the tree did not grow.
				t_node.m_value=t_value;
				return false;
			}
		}
		t_node=(new c_Node8()).m_Node_new(t_key,t_value);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final boolean p_IsEmpty(){
		// The map is empty exactly when no root node has been set.
		return m_root==null;
	}
}
