/*
 * Walks a c_List13 backwards from m__head.m__pred to m__head, yielding c_IOnChar values. p_HasNext
 * skips unlinked nodes and must run before each p_NextObject.
 */
package com.zenlera.botsboombang;

class c_BackwardsEnumerator5
{
	c_List13 m__list;
	c_Node16 m__curr;
	public final c_BackwardsEnumerator5 m_BackwardsEnumerator_new(c_List13 t_list){
		this.m__list=null;
		this.m__curr=null;
		this.m__list=t_list;
		this.m__curr=t_list.m__head.m__pred;
		return this;
	}
	public final c_BackwardsEnumerator5 m_BackwardsEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		// Steps back past nodes whose predecessor no longer points forward to them.
		while(this.m__curr.m__pred.m__succ!=this.m__curr){
			this.m__curr=this.m__curr.m__pred;
		}
		return this.m__curr!=this.m__list.m__head;
	}
	public final c_IOnChar p_NextObject(){
		c_IOnChar t_data=this.m__curr.m__data;
		this.m__curr=this.m__curr.m__pred;
		return t_data;
	}
}
