/*
 * Event that carries no data beyond its type id of 5. Each m_Create call returns a new instance.
 */
package com.zenlera.botsboombang;

class c_GameEventFlashPlayfield extends c_GameEvent
{
	public c_GameEventFlashPlayfield()
	{
	}
	public final c_GameEventFlashPlayfield m_GameEventFlashPlayfield_new()
	{
		super.m_GameEvent_new();
		m_id=5;
		return this;
	}
	public static c_GameEventFlashPlayfield m_Create()
	{
		c_GameEventFlashPlayfield t_g=new c_GameEventFlashPlayfield().m_GameEventFlashPlayfield_new();
		return t_g;
	}
}
