/*
 * String set built on the string-keyed map variant, so members are ordered and compared
 * case-sensitively.
 */
package com.zenlera.botsboombang;

class c_StringSet extends c_Set
{
	public final c_StringSet m_StringSet_new(){
		super.m_Set_new((new c_StringMap2().m_StringMap_new()));
		return this;
	}
}
