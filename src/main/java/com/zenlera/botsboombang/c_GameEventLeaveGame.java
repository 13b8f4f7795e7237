/*
 * Event with no payload, identified only by type id 11. Each m_Create call returns a new instance.
 */
package com.zenlera.botsboombang;

class c_GameEventLeaveGame extends c_GameEvent
{
	public c_GameEventLeaveGame()
	{
	}
	public final c_GameEventLeaveGame m_GameEventLeaveGame_new()
	{
		super.m_GameEvent_new();
		m_id=11;
		return this;
	}
	public static c_GameEventLeaveGame m_Create()
	{
		c_GameEventLeaveGame t_g=new c_GameEventLeaveGame().m_GameEventLeaveGame_new();
		return t_g;
	}
}
