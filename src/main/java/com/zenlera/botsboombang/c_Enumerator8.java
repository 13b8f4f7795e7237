package com.zenlera.botsboombang;

class c_Enumerator8
{
	c_List8 m__list=null;
	c_Node11 m__curr=null;
	public final c_Enumerator8 m_Enumerator_new(c_List8 t_list){
		// The head node is the sentinel. Starting at its successor begins at the first element, or
		// at the head itself when the list is empty.
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// Skips nodes removed during iteration, whose successor no longer links back to them.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	/**
	 * Call p_HasNext first. It skips unlinked nodes and stops at the head, and this method checks
	 * neither.
	 */
	public final c_IOnPreRender p_NextObject(){
		c_IOnPreRender t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
