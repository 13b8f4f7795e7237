/*
 * Bare list node holding only successor and predecessor links, both starting null.
 */
package com.zenlera.botsboombang;

class c_Node37
{
	c_Node37 m__succ=null;
	c_Node37 m__pred=null;
	public final c_Node37 m_Node_new2(){
		return this;
	}
}
