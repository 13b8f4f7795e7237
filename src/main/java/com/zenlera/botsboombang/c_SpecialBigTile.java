/*
 * Base for large decorative tiles kept in one static list; m_Clear frees each entry and then
 * empties the list.
 */
package com.zenlera.botsboombang;

abstract class c_SpecialBigTile{
	static c_List32 m_list;
	public c_SpecialBigTile() {
		super();
	}
	public final c_SpecialBigTile m_SpecialBigTile_new() {
		return this;
	}
	public void p_Free() {
	}
	public abstract void p_Render();
	public static void m_Clear() {
		c_Enumerator22 it=c_SpecialBigTile.m_list.p_ObjectEnumerator();
		while(it.p_HasNext()){
			c_SpecialBigTile item=it.p_NextObject();
			item.p_Free();
		}
		c_SpecialBigTile.m_list.p_Clear();
	}
}
