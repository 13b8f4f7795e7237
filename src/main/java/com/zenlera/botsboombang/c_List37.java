package com.zenlera.botsboombang;

class c_List37
{
	c_Node59 m__head=(new c_HeadNode37()).m_HeadNode_new();
	public final c_List37 m_List_new(){
		return this;
	}
	public final c_Node59 p_AddLast37(c_GameMessage t_data){
		return (new c_Node59()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every node holding the value. A removed node keeps its own links, so an enumerator
	 * standing on it steps on to the nodes still in the list.
	 */
	public final int p_Remove23(c_GameMessage t_value){
		c_Node59 t_node=m__head.m__succ;
		while(t_node!=m__head){
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_node.m__succ;
		}
		return 0;
	}
	/**
	 * Only the head is relinked; dropped nodes keep their links.
	 */
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	/**
	 * Walks every node on each call; 0 when empty.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node59 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	/**
	 * On an empty list this returns the head node's own m__data instead of failing.
	 */
	public final c_GameMessage p_First(){
		return m__head.m__succ.m__data;
	}
}
