/*
 * Doubly linked node for an int array: m_Node_new splices it between non-null neighbours, and
 * m_Node_new2 leaves its data null.
 */
package com.zenlera.botsboombang;

class c_Node67
{
	c_Node67 m__succ=null;
	c_Node67 m__pred=null;
	int[] m__data=null;
	public final c_Node67 m_Node_new(c_Node67 t_succ,c_Node67 t_pred,int[] t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node67 m_Node_new2(){
		return this;
	}
}
