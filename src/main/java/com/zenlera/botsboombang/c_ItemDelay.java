/*
 * Queues tile-destruction requests, each with a delay and effect name, in one static list shared
 * by all instances.
 */
package com.zenlera.botsboombang;

class c_ItemDelay
{
	static c_List31 m_itemsToDestroy;
	
	int m_dly;
	String m_effectName;
	c_Tile m_tile;
	
	public c_ItemDelay() {
		m_dly=0;
		m_effectName="";
		m_tile=null;
	}
	/**
	 * Creates that list, so it must run before m_Destroy.
	 */
	public static int m_Init() {
		m_itemsToDestroy=(new c_List31()).m_List_new();
		return 0;
	}
	public final c_ItemDelay m_ItemDelay_new() {
		return this;
	}
	public static int m_Destroy(c_Tile t_t,int t_dly,String t_effectName) {
		c_ItemDelay t_i=(new c_ItemDelay()).m_ItemDelay_new();
		t_i.m_tile=t_t;
		t_i.m_dly=t_dly;
		t_i.m_effectName=t_effectName;
		m_itemsToDestroy.p_AddLast31(t_i);
		return 0;
	}
}
