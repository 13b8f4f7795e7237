/*
 * Maps int keys to c_Playable arrays in an unbalanced binary search tree ordered by the subclass's
 * p_Compare5.
 */
package com.zenlera.botsboombang;

abstract class c_Map10
{
	c_Node26 m_root=null;
	public final c_Map10 m_Map_new(){
		return this;
	}
	public abstract int p_Compare5(int t_lhs,int t_rhs);
	public final c_Node26 p_FindNode(int t_key){
		c_Node26 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare5(t_key,t_node.m_key);
			// A positive comparison means the key sorts after this node, so the search goes right;
			// a negative one goes left.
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
	public final boolean p_Set14(int t_key,c_Playable[] t_value){
		c_Node26 t_node=m_root;
		c_Node26 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare5(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				// An existing key keeps its node and only its value is replaced, and false reports
				// that no node was added.
				t_node.m_value=t_value;
				return false;
			}
		}
		t_node=(new c_Node26()).m_Node_new(t_key,t_value);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final c_Playable[] p_Get2(int t_key){
		c_Node26 t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		// A missing key and a stored null both return null.
		return null;
	}
}
