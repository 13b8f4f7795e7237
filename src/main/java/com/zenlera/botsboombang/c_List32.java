/*
 * Keeps c_SpecialBigTile values in a node list anchored on a head node, with appending, clearing
 * and an enumerator.
 */
package com.zenlera.botsboombang;

class c_List32
{
	c_Node52 m__head=(new c_HeadNode32()).m_HeadNode_new();
	public final c_List32 m_List_new(){
		return this;
	}
	public final c_Node52 p_AddLast32(c_SpecialBigTile t_data){
		return (new c_Node52()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Clear(){
		// The head is pointed back at itself both ways, which is the empty state the counting and
		// walking loops stop on.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator22 p_ObjectEnumerator(){
		return (new c_Enumerator22()).m_Enumerator_new(this);
	}
}
