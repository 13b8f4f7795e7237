package com.zenlera.botsboombang;

/**
 * Integer-keyed c_Map10 that orders keys by subtracting one key from the other.
 */
class c_IntMap3 extends c_Map10
{
	
	public c_IntMap3() {
	}
	public final c_IntMap3 m_IntMap_new() {
		super.m_Map_new();
		return this;
	}
	@Override
	public final int p_Compare5(int t_lhs,int t_rhs) {
		return t_lhs-t_rhs;
	}
}
