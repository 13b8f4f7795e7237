/*
 * Collects c_IniSection values, building each new node from the head and the head's predecessor,
 * and returns an enumerator.
 */
package com.zenlera.botsboombang;

class c_List35
{
	c_Node56 m__head=(new c_HeadNode35()).m_HeadNode_new();
	public final c_List35 m_List_new(){
		return this;
	}
	public final c_Node56 p_AddLast35(c_IniSection t_data){
		return (new c_Node56()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator23 p_ObjectEnumerator(){
		return (new c_Enumerator23()).m_Enumerator_new(this);
	}
}
