/*
 * Specializes the base map with string keys, ordered by String.compareTo in case-sensitive
 * code-unit order.
 */
package com.zenlera.botsboombang;

class c_StringMap19 extends c_Map25
{
	public final c_StringMap19 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override public final int p_Compare4(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
