/*
 * Collects c_IniKey values, building each new node from the head and the head's predecessor, and
 * returns an enumerator.
 */
package com.zenlera.botsboombang;

class c_List36
{
	c_Node57 m__head=(new c_HeadNode36()).m_HeadNode_new();
	public final c_List36 m_List_new(){
		return this;
	}
	public final c_Node57 p_AddLast36(c_IniKey t_data){
		return (new c_Node57()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator24 p_ObjectEnumerator(){
		return (new c_Enumerator24()).m_Enumerator_new(this);
	}
}
