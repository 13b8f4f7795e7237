/*
 * Event with no payload, identified only by type id 10. Each m_Create call builds a new instance.
 */
package com.zenlera.botsboombang;

class c_GameEventGoToMap extends c_GameEvent
{
	public c_GameEventGoToMap()
	{
	}
	public final c_GameEventGoToMap m_GameEventGoToMap_new()
	{
		super.m_GameEvent_new();
		m_id=10;
		return this;
	}
	public static c_GameEventGoToMap m_Create()
	{
		c_GameEventGoToMap t_g=new c_GameEventGoToMap().m_GameEventGoToMap_new();
		return t_g;
	}
}
