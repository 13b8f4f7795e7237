/*
 * Bare list node with only successor and predecessor links, both starting null.
 */
package com.zenlera.botsboombang;

class c_Node44
{
	c_Node44 m__succ=null;
	c_Node44 m__pred=null;
	public final c_Node44 m_Node_new2(){
		return this;
	}
}
