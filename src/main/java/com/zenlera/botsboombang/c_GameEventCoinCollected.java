/*
 * Event with type id 1 that records the x and y coordinates given to m_Create. The coordinates are
 * copied after the initializer sets the id.
 */
package com.zenlera.botsboombang;

class c_GameEventCoinCollected extends c_GameEvent
{
	int m_x;
	int m_y;
	public c_GameEventCoinCollected()
	{
		m_x=0;
		m_y=0;
	}
	public final c_GameEventCoinCollected m_GameEventCoinCollected_new()
	{
		super.m_GameEvent_new();
		m_id=1;
		return this;
	}
	public static c_GameEventCoinCollected m_Create(int t_x,int t_y)
	{
		c_GameEventCoinCollected t_g=new c_GameEventCoinCollected().m_GameEventCoinCollected_new();
		t_g.m_x=t_x;
		t_g.m_y=t_y;
		return t_g;
	}
}
