/*
 * Talk event with type id 3. m_Create stores the given loop value after the id is set.
 */
package com.zenlera.botsboombang;

class c_GameEventTalk extends c_GameEvent
{
	int m_loop;
	public c_GameEventTalk()
	{
		m_loop=0;
	}
	public final c_GameEventTalk m_GameEventTalk_new()
	{
		super.m_GameEvent_new();
		m_id=3;
		return this;
	}
	public static c_GameEventTalk m_Create(int t_loop)
	{
		c_GameEventTalk t_g=new c_GameEventTalk().m_GameEventTalk_new();
		t_g.m_loop=t_loop;
		return t_g;
	}
}
