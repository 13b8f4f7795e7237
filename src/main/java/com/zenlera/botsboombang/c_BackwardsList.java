/*
 * Wraps a c_List so that p_ObjectEnumerator returns a c_BackwardsEnumerator, which visits elements
 * from last to first.
 */
package com.zenlera.botsboombang;

class c_BackwardsList
{
	c_List m__list;
	public final c_BackwardsList m_BackwardsList_new(c_List t_list){
		this.m__list=null;
		this.m__list=t_list;
		return this;
	}
	public final c_BackwardsList m_BackwardsList_new2(){
		return this;
	}
	public final c_BackwardsEnumerator p_ObjectEnumerator(){
		return new c_BackwardsEnumerator().m_BackwardsEnumerator_new(this.m__list);
	}
}
