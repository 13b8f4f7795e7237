package com.zenlera.botsboombang;

class c_List
{
	c_Node2 m__head=(new c_HeadNode()).m_HeadNode_new();
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node2 p_AddLast(Object t_data){
		// The new node goes between the last node and the head, making it the last element.
		return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every node holding the value. A removed node keeps its own links, so an enumerator
	 * standing on it steps on to the nodes still in the list.
	 */
	public final int p_Remove(Object t_value){
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_node.m__succ;
		}
		return 0;
	}
	public final int p_Clear(){
		// Relinking the head to itself drops all nodes at once. They are not unlinked one by one.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator p_ObjectEnumerator(){
		return (new c_Enumerator()).m_Enumerator_new(this);
	}
	public final c_BackwardsList p_Backwards(){
		return (new c_BackwardsList()).m_BackwardsList_new(this);
	}
}
