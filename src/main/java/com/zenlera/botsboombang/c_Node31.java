/*
 * Doubly linked node for a c_UserProfile: m_Node_new repoints both non-null neighbours at it, and
 * m_Node_new2 links nothing.
 */
package com.zenlera.botsboombang;

class c_Node31
{
	c_Node31 m__succ=null;
	c_Node31 m__pred=null;
	c_UserProfile m__data=null;
	public final c_Node31 m_Node_new(c_Node31 t_succ,c_Node31 t_pred,c_UserProfile t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node31 m_Node_new2(){
		return this;
	}
}
