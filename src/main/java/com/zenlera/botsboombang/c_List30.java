package com.zenlera.botsboombang;

class c_List30
{
	c_Node50 m__head=(new c_HeadNode30()).m_HeadNode_new();
	public final c_List30 m_List_new(){
		return this;
	}
	/**
	 * m__head.m__pred is the last node, or the head itself when the list is empty, so the new node
	 * lands at the end.
	 */
	public final c_Node50 p_AddLast30(c_Coin t_data){
		return (new c_Node50()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every node holding the value. A removed node keeps its own links, so an enumerator
	 * standing on it steps on to the nodes still in the list.
	 */
	public final int p_Remove21(c_Coin t_value){
		c_Node50 t_node=m__head.m__succ;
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
	 * Walks the whole list on every call; an empty list gives 0.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node50 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator21 p_ObjectEnumerator(){
		return (new c_Enumerator21()).m_Enumerator_new(this);
	}
}
