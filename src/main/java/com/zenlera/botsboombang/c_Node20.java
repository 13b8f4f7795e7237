package com.zenlera.botsboombang;

/**
 * Carries no data of its own. Both links start null.
 */
class c_Node20
{
	c_Node20 m__succ=null;
	c_Node20 m__pred=null;
	public final c_Node20 m_Node_new2(){
		return this;
	}
	/**
	 * Overridden by the head node, which answers null, so a walk stops at the list's end.
	 */
	public c_Node20 p_GetNode(){
		return this;
	}
}
