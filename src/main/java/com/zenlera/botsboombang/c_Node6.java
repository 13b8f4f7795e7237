/*
 * Bare list node with only successor and predecessor links, both starting null.
 */
package com.zenlera.botsboombang;

class c_Node6
{
	c_Node6 m__succ=null;
	c_Node6 m__pred=null;
	public final c_Node6 m_Node_new2(){
		return this;
	}
}
