/*
 * Doubly linked node for any Object: m_Node_new splices it between non-null succ and pred, and
 * m_Node_new2 sets no links.
 */
package com.zenlera.botsboombang;

class c_Node2
{
	c_Node2 m__succ=null;
	c_Node2 m__pred=null;
	Object m__data=null;
	public final c_Node2 m_Node_new(c_Node2 t_succ,c_Node2 t_pred,Object t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node2 m_Node_new2(){
		return this;
	}
}
