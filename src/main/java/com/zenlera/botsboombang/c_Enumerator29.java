/*
 * Steps through a `c_Stack13` of products from index 0. Length is read again on each `p_HasNext`,
 * and `p_NextObject` has no bounds check, so call `p_HasNext` first.
 */
package com.zenlera.botsboombang;

class c_Enumerator29{
	c_Stack13 m_stack;
	int m_index;
	public c_Enumerator29(){
		m_stack=null;
		m_index=0;
	}
	public final c_Enumerator29 m_Enumerator_new(c_Stack13 t_stack){
		this.m_stack=t_stack;
		return this;
	}
	public final c_Enumerator29 m_Enumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return m_index<m_stack.p_Length2();
	}
	public final c_Product p_NextObject(){
		m_index+=1;
		return m_stack.m_data[m_index-1];
	}
}
