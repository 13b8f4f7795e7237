/*
 * Collects c_ProfileNode values, building each new node from the head and the head's current
 * predecessor.
 */
package com.zenlera.botsboombang;

class c_ListProfileNode
{
	c_Node2 m__head=(new c_HeadNode()).m_HeadNode_new();
	public final c_ListProfileNode m_List_new(){
		return this;
	}
	public final c_Node2 p_AddLast(c_ProfileNode t_data){
		return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
}
