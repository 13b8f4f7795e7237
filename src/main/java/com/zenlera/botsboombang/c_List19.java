/*
 * A list with a head sentinel that offers only enumeration through c_Enumerator11.
 */
package com.zenlera.botsboombang;

class c_List19
{
	c_Node28 m__head=(new c_HeadNode19()).m_HeadNode_new();
	public final c_List19 m_List_new(){
		return this;
	}
	public final c_Enumerator11 p_ObjectEnumerator(){
		return (new c_Enumerator11()).m_Enumerator_new(this);
	}
}
