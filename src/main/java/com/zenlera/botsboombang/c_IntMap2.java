package com.zenlera.botsboombang;

/**
 * Integer-keyed c_Map9 that orders keys by subtracting one key from the other.
 */
class c_IntMap2 extends c_Map9
{
	
	public c_IntMap2() {
	}
	@Override
	public final int p_Compare5(int t_lhs,int t_rhs) {
		return t_lhs-t_rhs;
	}
	public final c_IntMap2 m_IntMap_new() {
		super.m_Map_new();
		return this;
	}
}
