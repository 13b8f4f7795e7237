/*
 * Abstract comparator base, whose subclasses decide how two int keys order.
 */
package com.zenlera.botsboombang;

abstract class c_Map9
{
	public final c_Map9 m_Map_new(){
		return this;
	}
	public abstract int p_Compare5(int t_lhs,int t_rhs);
}
