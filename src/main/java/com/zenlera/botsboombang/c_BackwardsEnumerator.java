/*
 * Walks a c_List from its last node to its first along m__pred links. It starts at m__head.m__pred
 * and ends at m__head, and p_HasNext must run before each p_NextObject.
 */
package com.zenlera.botsboombang;

class c_BackwardsEnumerator
{
	c_List m__list;
	c_Node2 m__curr;
	public final c_BackwardsEnumerator m_BackwardsEnumerator_new(c_List t_list){
		this.m__list=null;
		this.m__curr=null;
		this.m__list=t_list;
		this.m__curr=t_list.m__head.m__pred;
		return this;
	}
	public final c_BackwardsEnumerator m_BackwardsEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		// A node whose predecessor no longer links forward to it has been unlinked, so the walk
		// steps back past it.
		while(this.m__curr.m__pred.m__succ!=this.m__curr){
			this.m__curr=this.m__curr.m__pred;
		}
		return this.m__curr!=this.m__list.m__head;
	}
	public final Object p_NextObject(){
		Object t_data=this.m__curr.m__data;
		this.m__curr=this.m__curr.m__pred;
		return t_data;
	}
}
