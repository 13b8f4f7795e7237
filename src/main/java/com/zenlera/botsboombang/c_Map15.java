package com.zenlera.botsboombang;

abstract class c_Map15
{
	public final c_Map15 m_Map_new(){
		return this;
	}
	/**
	 * Declares only the string comparison; subclasses supply the ordering.
	 */
	public abstract int p_Compare4(String t_lhs,String t_rhs);
}
