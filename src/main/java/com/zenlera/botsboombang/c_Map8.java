/*
 * An abstract base whose subclasses supply the string ordering through p_Compare4.
 */
package com.zenlera.botsboombang;

abstract class c_Map8
{
	public final c_Map8 m_Map_new(){
		return this;
	}
	public abstract int p_Compare4(String t_lhs,String t_rhs);
}
