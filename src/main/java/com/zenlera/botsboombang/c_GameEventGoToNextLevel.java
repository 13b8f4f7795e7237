/*
 * Event with no payload and type id 7. m_Create runs the base and subclass initializers and
 * returns the new instance.
 */
package com.zenlera.botsboombang;

class c_GameEventGoToNextLevel extends c_GameEvent
{
	public c_GameEventGoToNextLevel()
	{
	}
	public final c_GameEventGoToNextLevel m_GameEventGoToNextLevel_new()
	{
		super.m_GameEvent_new();
		m_id=7;
		return this;
	}
	public static c_GameEventGoToNextLevel m_Create()
	{
		c_GameEventGoToNextLevel t_g=new c_GameEventGoToNextLevel().m_GameEventGoToNextLevel_new();
		return t_g;
	}
}
