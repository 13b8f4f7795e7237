/*
 * Event with no payload, identified only by type id 18. Each m_Create call returns a new instance.
 */
package com.zenlera.botsboombang;

class c_GameEventOutOfTime extends c_GameEvent
{
	public c_GameEventOutOfTime()
	{
	}
	public final c_GameEventOutOfTime m_GameEventOutOfTime_new()
	{
		super.m_GameEvent_new();
		m_id=18;
		return this;
	}
	public static c_GameEventOutOfTime m_Create()
	{
		c_GameEventOutOfTime t_g=new c_GameEventOutOfTime().m_GameEventOutOfTime_new();
		return t_g;
	}
}
