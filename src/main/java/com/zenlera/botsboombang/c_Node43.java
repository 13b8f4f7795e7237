/*
 * Bare list node holding just successor and predecessor links, both null at first.
 */
package com.zenlera.botsboombang;

class c_Node43
{
	c_Node43 m__succ=null;
	c_Node43 m__pred=null;
	public final c_Node43 m_Node_new2(){
		return this;
	}
}
