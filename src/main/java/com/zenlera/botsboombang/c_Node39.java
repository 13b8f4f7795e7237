/*
 * Bare list node with successor and predecessor links only, both starting null.
 */
package com.zenlera.botsboombang;

class c_Node39
{
	c_Node39 m__succ=null;
	c_Node39 m__pred=null;
	public final c_Node39 m_Node_new2(){
		return this;
	}
}
