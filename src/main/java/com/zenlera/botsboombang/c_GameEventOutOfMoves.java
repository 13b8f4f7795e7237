/*
 * Event with no payload, identified only by type id 19. Each m_Create call returns a new instance.
 */
package com.zenlera.botsboombang;

class c_GameEventOutOfMoves extends c_GameEvent
{
	public c_GameEventOutOfMoves()
	{
	}
	public final c_GameEventOutOfMoves m_GameEventOutOfMoves_new()
	{
		super.m_GameEvent_new();
		m_id=19;
		return this;
	}
	public static c_GameEventOutOfMoves m_Create()
	{
		c_GameEventOutOfMoves t_g=new c_GameEventOutOfMoves().m_GameEventOutOfMoves_new();
		return t_g;
	}
}
