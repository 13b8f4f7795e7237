/*
 * Event with no payload and type id 2. m_Create runs both initializers and returns the new
 * instance.
 */
package com.zenlera.botsboombang;

class c_GameEventLevelCompleted extends c_GameEvent
{
	public c_GameEventLevelCompleted()
	{
	}
	public final c_GameEventLevelCompleted m_GameEventLevelCompleted_new()
	{
		super.m_GameEvent_new();
		m_id=2;
		return this;
	}
	public static c_GameEventLevelCompleted m_Create()
	{
		c_GameEventLevelCompleted t_g=new c_GameEventLevelCompleted().m_GameEventLevelCompleted_new();
		return t_g;
	}
}
