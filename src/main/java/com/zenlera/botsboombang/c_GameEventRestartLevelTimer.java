/*
 * Event with no payload and type id 17. m_Create returns the initialized instance directly, with
 * no local variable.
 */
package com.zenlera.botsboombang;

class c_GameEventRestartLevelTimer extends c_GameEvent
{
	public c_GameEventRestartLevelTimer()
	{
	}
	public final c_GameEventRestartLevelTimer m_GameEventRestartLevelTimer_new()
	{
		super.m_GameEvent_new();
		m_id=17;
		return this;
	}
	public static c_GameEventRestartLevelTimer m_Create()
	{
		return new c_GameEventRestartLevelTimer().m_GameEventRestartLevelTimer_new();
	}
}
