/*
 * Wraps a c_List12 so that p_ObjectEnumerator returns a c_BackwardsEnumerator4, which visits
 * elements from last to first.
 */
package com.zenlera.botsboombang;

class c_BackwardsList4
{
	c_List12 m__list;
	public final c_BackwardsList4 m_BackwardsList_new(c_List12 t_list){
		this.m__list=null;
		this.m__list=t_list;
		return this;
	}
	public final c_BackwardsList4 m_BackwardsList_new2(){
		return this;
	}
	public final c_BackwardsEnumerator4 p_ObjectEnumerator(){
		return new c_BackwardsEnumerator4().m_BackwardsEnumerator_new(this.m__list);
	}
}
