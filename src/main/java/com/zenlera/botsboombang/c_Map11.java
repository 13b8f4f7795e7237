/*
 * Maps int keys to c_Timeline values in an unbalanced binary search tree ordered by p_Compare5,
 * whose nodes also keep a parent link. Lookups, inserts and removals all descend from m_root, and
 * p_Values and p_ObjectEnumerator both start from the leftmost node returned by p_FirstNode.
 * Removal relies on the parent links that p_Set15 records.
 */
package com.zenlera.botsboombang;

abstract class c_Map11
{
	c_Node27 m_root=null;
	public final c_Map11 m_Map_new(){
		return this;
	}
	public abstract int p_Compare5(int t_lhs,int t_rhs);
	public final c_Node27 p_FindNode(int t_key){
		c_Node27 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare5(t_key,t_node.m_key);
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
	 * Returns true when a node is added and false when an existing key's value is overwritten.
	 */
	public final boolean p_Set15(int t_key,c_Timeline t_value){
		c_Node27 t_node=m_root;
		c_Node27 t_parent=null;
		int t_cmp=0;
		while(t_node!=null){
			t_parent=t_node;
			t_cmp=p_Compare5(t_key,t_node.m_key);
			if(t_cmp>0){
				t_node=t_node.m_right;
			}else if(t_cmp<0){
				t_node=t_node.m_left;
			}else{
				t_node.m_value=t_value;
				return false;
			}
		}
		// The parent is stored on the node because p_Remove16 uses it to splice the node out.
		t_node=(new c_Node27()).m_Node_new(t_key,t_value,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final c_Timeline p_Get2(int t_key){
		c_Node27 t_node=p_FindNode(t_key);
		if(t_node!=null){
			return t_node.m_value;
		}
		return null;
	}
	/**
	 * A node with two children takes over its predecessor's entry and the predecessor is unlinked
	 * instead, so a node enumerator that already holds the next node walks on unharmed.
	 */
	public final int p_Remove16(int t_key){
		c_Node27 t_node=p_FindNode(t_key);
		if(t_node==null){
			// Returns 0 when the key is absent and 1 after a removal.
			return 0;
		}
		if(t_node.m_left!=null && t_node.m_right!=null){
			// The predecessor is the rightmost node of the left subtree. For example, with an
			// ascending ordering, removing 10 whose left child 5 has a right child 7 copies 7 into
			// the node that held 10, then removes the node that held 7.
			c_Node27 t_pred=t_node.m_left;
			while(t_pred.m_right!=null){
				t_pred=t_pred.m_right;
			}
			t_node.m_key=t_pred.m_key;
			t_node.m_value=t_pred.m_value;
			t_node=t_pred;
		}
		// After the swap the node has no right child or no children at all, so it has at most one
		// child, which can be lifted straight into its place.
		c_Node27 t_child=t_node.m_left;
		if(t_child==null){
			t_child=t_node.m_right;
		}
		if(t_child!=null){
			t_child.m_parent=t_node.m_parent;
		}
		// A node with no parent is the root, so its child becomes the new root, or null when the
		// tree empties.
		if(t_node.m_parent==null){
			m_root=t_child;
		}else if(t_node.m_parent.m_left==t_node){
			t_node.m_parent.m_left=t_child;
		}else{
			t_node.m_parent.m_right=t_child;
		}
		return 1;
	}
	public final c_Node27 p_FirstNode(){
		// Returns null for an empty tree; otherwise it returns the leftmost node, which holds the
		// key that sorts first.
		if(m_root==null){
			return null;
		}
		c_Node27 t_node=m_root;
		while(t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_MapValues p_Values(){
		return (new c_MapValues()).m_MapValues_new(this);
	}
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return (new c_NodeEnumerator()).m_NodeEnumerator_new(p_FirstNode());
	}
}
