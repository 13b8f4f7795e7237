/*
 * Collects c_Vector2D values, building each new node from the head and the head's predecessor, and
 * returns an enumerator.
 */
package com.zenlera.botsboombang;

class c_List33
{
	c_Node53 m__head=(new c_HeadNode33()).m_HeadNode_new();
	public final c_List33 m_List_new(){
		return this;
	}
	public final c_Node53 p_AddLast33(c_Vector2D t_data){
		return (new c_Node53()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator25 p_ObjectEnumerator(){
		return (new c_Enumerator25()).m_Enumerator_new(this);
	}
}
