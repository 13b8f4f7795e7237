package com.zenlera.botsboombang;

class c_List29
{
	c_Node49 m__head=(new c_HeadNode29()).m_HeadNode_new();
	public final c_List29 m_List_new(){
		return this;
	}
	public final c_Node49 p_AddLast29(c_Stream t_data){
		// The new node goes in last, before the head. Duplicates are allowed.
		return (new c_Node49()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every node holding the value. A removed node keeps its own links, so an enumerator
	 * standing on it steps on to the nodes still in the list.
	 */
	public final int p_Remove20(c_Stream t_value){
		c_Node49 t_node=m__head.m__succ;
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
	public final int p_Count(){
		int t_n=0;
		c_Node49 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Stream p_Last(){
		// On an empty list this reads the head node, not an element.
		return m__head.m__pred.m__data;
	}
}
