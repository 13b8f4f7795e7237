/*
 * Bare list node holding only successor and predecessor links, both null at first.
 */
package com.zenlera.botsboombang;

class c_Node9
{
	c_Node9 m__succ=null;
	c_Node9 m__pred=null;
	public final c_Node9 m_Node_new2(){
		return this;
	}
}
