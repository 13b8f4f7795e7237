/*
 * Doubly linked node for a float: m_Node_new links it between non-null neighbours, and m_Node_new2
 * keeps the data at 0.
 */
package com.zenlera.botsboombang;

class c_Node68
{
	c_Node68 m__succ=null;
	c_Node68 m__pred=null;
	float m__data=0.0f;
	public final c_Node68 m_Node_new(c_Node68 t_succ,c_Node68 t_pred,float t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node68 m_Node_new2(){
		return this;
	}
}
