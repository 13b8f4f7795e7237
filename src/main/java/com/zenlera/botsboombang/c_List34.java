/*
 * Collects c_BotEye values, building each new node from the head and the head's predecessor, and
 * returns an enumerator.
 */
package com.zenlera.botsboombang;

class c_List34
{
	c_Node55 m__head=(new c_HeadNode34()).m_HeadNode_new();
	public final c_List34 m_List_new(){
		return this;
	}
	public final c_Node55 p_AddLast34(c_BotEye t_data){
		return (new c_Node55()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator28 p_ObjectEnumerator(){
		return (new c_Enumerator28()).m_Enumerator_new(this);
	}
}
