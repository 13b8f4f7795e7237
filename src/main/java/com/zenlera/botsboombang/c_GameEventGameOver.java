/*
 * Event with no payload, identified only by type id 12. m_Create returns a new instance each time.
 */
package com.zenlera.botsboombang;

class c_GameEventGameOver extends c_GameEvent
{
	public c_GameEventGameOver()
	{
	}
	public final c_GameEventGameOver m_GameEventGameOver_new()
	{
		super.m_GameEvent_new();
		m_id=12;
		return this;
	}
	public static c_GameEventGameOver m_Create()
	{
		c_GameEventGameOver t_g=new c_GameEventGameOver().m_GameEventGameOver_new();
		return t_g;
	}
}
