/*
 * Collects c_FullscreenAd values in a head-anchored node list and answers membership by walking it
 * once.
 */
package com.zenlera.botsboombang;

class c_List38
{
	c_Node66 m__head=(new c_HeadNode38()).m_HeadNode_new();
	public final c_List38 m_List_new(){
		return this;
	}
	public final c_Node66 p_AddLast38(c_FullscreenAd t_data){
		return (new c_Node66()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final boolean p_Contains5(c_FullscreenAd t_value){
		c_Node66 t_node=m__head.m__succ;
		// The walk stops when it arrives back at the head, so an empty list returns false at once.
		while(t_node!=m__head){
			// Matching is by reference, not by equals.
			if(t_node.m__data==t_value){
				return true;
			}
			t_node=t_node.m__succ;
		}
		return false;
	}
}
