package com.zenlera.botsboombang;

class c_List12
{
	c_Node15 m__head=(new c_HeadNode12()).m_HeadNode_new();
	public final c_List12 m_List_new(){
		return this;
	}
	public final c_Node15 p_AddLast12(c_IOnKeyUp t_data){
		// The new node goes in last, before the head. Duplicates are allowed.
		return (new c_Node15()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every node holding the value. A removed node keeps its own links, so an enumerator
	 * standing on it steps on to the nodes still in the list.
	 */
	public final int p_Remove11(c_IOnKeyUp t_value){
		c_Node15 t_node=m__head.m__succ;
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
	public final c_BackwardsList4 p_Backwards(){
		return (new c_BackwardsList4()).m_BackwardsList_new(this);
	}
}
