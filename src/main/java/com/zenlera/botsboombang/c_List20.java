/*
 * Holds user profiles in a ring around a head sentinel. p_AddLast20 gives each new node the head
 * and the head's current predecessor as its neighbours, and p_Clear points the head back at
 * itself.
 */
package com.zenlera.botsboombang;

class c_List20
{
	c_Node31 m__head=(new c_HeadNode20()).m_HeadNode_new();
	public final c_List20 m_List_new(){
		return this;
	}
	public final c_Node31 p_AddLast20(c_UserProfile t_data){
		return (new c_Node31()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	/**
	 * Walks from the head's successor round to the head, so the cost grows with the length; an
	 * empty list gives 0.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node31 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator12 p_ObjectEnumerator(){
		return (new c_Enumerator12()).m_Enumerator_new(this);
	}
}
