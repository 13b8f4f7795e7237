/*
 * Self-linked sentinel for a circular list whose p_GetNode reports null, so the head is never
 * treated as a real element.
 */
package com.zenlera.botsboombang;

class c_HeadNode16 extends c_Node20
{
	public final c_HeadNode16 m_HeadNode_new()
	{
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
	/**
	 * Returns null because the sentinel has no value node of its own.
	 */
	@Override
	public final c_Node20 p_GetNode()
	{
		return null;
	}
	c_HeadNode16()
	{
	}
}
