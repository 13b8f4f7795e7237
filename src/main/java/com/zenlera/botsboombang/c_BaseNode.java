/*
 * Tree node with a parent link and a child list, starting detached and childless.
 */
package com.zenlera.botsboombang;

class c_BaseNode{
	c_BaseNode m_parent=null;
	public c_BaseNode p_GetParent(){
		return m_parent;
	}
	
	c_List19 m_childs=null;
	public final c_BaseNode m_BaseNode_new(){
		m_childs=new c_List19().m_List_new();
		m_parent=null;
		return this;
	}
}
