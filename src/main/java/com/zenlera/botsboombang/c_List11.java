package com.zenlera.botsboombang;

class c_List11
{
	c_Node14 m__head=(new c_HeadNode11()).m_HeadNode_new();
	public final c_List11 m_List_new(){
		return this;
	}
	public final c_Node14 p_AddLast11(c_IOnKeyDown t_data){
		// The new node goes in last, before the head. Duplicates are allowed.
		return (new c_Node14()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every node holding the value. A removed node keeps its own links, so an enumerator
	 * standing on it steps on to the nodes still in the list.
	 */
	public final int p_Remove10(c_IOnKeyDown t_value){
		c_Node14 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// This compares by identity, not by equals.
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_node.m__succ;
		}
		return 0;
	}
	public final c_BackwardsList3 p_Backwards(){
		return (new c_BackwardsList3()).m_BackwardsList_new(this);
	}
}
