/*
 * Score event with type id 6. m_Create sets the id through the initializer, then stores the given
 * score amount.
 */
package com.zenlera.botsboombang;

class c_GameEventAddScore extends c_GameEvent
{
	int m_score;
	public c_GameEventAddScore()
	{
		m_score=0;
	}
	public final c_GameEventAddScore m_GameEventAddScore_new()
	{
		super.m_GameEvent_new();
		m_id=6;
		return this;
	}
	public static c_GameEventAddScore m_Create(int t_score)
	{
		c_GameEventAddScore t_g=new c_GameEventAddScore().m_GameEventAddScore_new();
		t_g.m_score=t_score;
		return t_g;
	}
}
