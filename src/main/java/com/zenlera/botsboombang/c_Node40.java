/*
 * Bare list node with only successor and predecessor links, initially null.
 */
package com.zenlera.botsboombang;

class c_Node40
{
	c_Node40 m__succ=null;
	c_Node40 m__pred=null;
	public final c_Node40 m_Node_new2(){
		return this;
	}
}
