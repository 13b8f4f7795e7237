/*
 * Event with no payload, identified by type id 16. m_Create returns a new initialized instance
 * each call.
 */
package com.zenlera.botsboombang;

class c_GameEventStopLevelTimer extends c_GameEvent
{
	public c_GameEventStopLevelTimer()
	{
	}
	public final c_GameEventStopLevelTimer m_GameEventStopLevelTimer_new()
	{
		super.m_GameEvent_new();
		m_id=16;
		return this;
	}
	public static c_GameEventStopLevelTimer m_Create()
	{
		return new c_GameEventStopLevelTimer().m_GameEventStopLevelTimer_new();
	}
}
