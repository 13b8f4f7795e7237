/*
 * Event with no payload, identified only by type id 9. Each m_Create call returns a new instance.
 */
package com.zenlera.botsboombang;

class c_GameEventReplayLevel extends c_GameEvent
{
	public c_GameEventReplayLevel()
	{
	}
	public final c_GameEventReplayLevel m_GameEventReplayLevel_new()
	{
		super.m_GameEvent_new();
		m_id=9;
		return this;
	}
	public static c_GameEventReplayLevel m_Create()
	{
		c_GameEventReplayLevel t_g=new c_GameEventReplayLevel().m_GameEventReplayLevel_new();
		return t_g;
	}
}
