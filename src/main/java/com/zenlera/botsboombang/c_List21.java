/*
 * Holds JSON data items in a ring around a head sentinel, appended by p_AddLast21 and read through
 * c_Enumerator14.
 */
package com.zenlera.botsboombang;

class c_List21
{
	c_Node36 m__head=(new c_HeadNode21()).m_HeadNode_new();
	public final c_List21 m_List_new(){
		return this;
	}
	public final c_Node36 p_AddLast21(c_JSONDataItem t_data){
		return (new c_Node36()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Walks the whole ring on each call, one step per item; an empty list gives 0.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node36 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_Enumerator14 p_ObjectEnumerator(){
		return (new c_Enumerator14()).m_Enumerator_new(this);
	}
}
