/*
 * Wraps a c_List10 so that p_ObjectEnumerator returns a c_BackwardsEnumerator2, which visits
 * elements from last to first.
 */
package com.zenlera.botsboombang;

class c_BackwardsList2
{
	c_List10 m__list;
	public final c_BackwardsList2 m_BackwardsList_new(c_List10 t_list){
		this.m__list=null;
		this.m__list=t_list;
		return this;
	}
	public final c_BackwardsList2 m_BackwardsList_new2(){
		return this;
	}
	public final c_BackwardsEnumerator2 p_ObjectEnumerator(){
		return new c_BackwardsEnumerator2().m_BackwardsEnumerator_new(this.m__list);
	}
}
