/*
 * Wraps a head-anchored node list that can be emptied by pointing the head at itself, or walked
 * through an enumerator.
 */
package com.zenlera.botsboombang;

class c_List4
{
	c_Node5 m__head=(new c_HeadNode4()).m_HeadNode_new();
	public final c_List4 m_List_new(){
		return this;
	}
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return (new c_Enumerator3()).m_Enumerator_new(this);
	}
}
