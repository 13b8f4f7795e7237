/*
 * Self-linked sentinel for a circular doubly linked list.
 */
package com.zenlera.botsboombang;

class c_HeadNode32 extends c_Node52
{
	public final c_HeadNode32 m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
	c_HeadNode32()
	{
	}
}
