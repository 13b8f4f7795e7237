/*
 * Keeps event handlers in a ring around a head sentinel, linked in beside the head and read
 * through c_Enumerator2.
 */
package com.zenlera.botsboombang;

class c_List3
{
	c_Node4 m__head=(new c_HeadNode3()).m_HeadNode_new();
	public final c_List3 m_List_new(){
		return this;
	}
	public final c_Node4 p_AddLast3(c_EventHandler t_data){
		return (new c_Node4()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
}
