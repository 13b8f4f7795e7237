/*
 * Event with type id 14 that carries a position, a duration, an associated tile and a rotated
 * flag. m_Create copies all of them from its arguments after the id is set, and it stores the tile
 * reference as given.
 */
package com.zenlera.botsboombang;

class c_GameEventHintArrow extends c_GameEvent
{
	int m_duration;
	int m_x;
	int m_y;
	c_Tile m_connectedTile;
	boolean m_rotated;
	public c_GameEventHintArrow()
	{
		m_duration=0;
		m_x=0;
		m_y=0;
		m_connectedTile=null;
		m_rotated=false;
	}
	public final c_GameEventHintArrow m_GameEventHintArrow_new()
	{
		super.m_GameEvent_new();
		m_id=14;
		return this;
	}
	public static c_GameEventHintArrow m_Create(int t_x,int t_y,int t_duration,c_Tile t_connectedTile,boolean t_rotated)
	{
		c_GameEventHintArrow t_g=new c_GameEventHintArrow().m_GameEventHintArrow_new();
		t_g.m_duration=t_duration;
		t_g.m_x=t_x;
		t_g.m_y=t_y;
		t_g.m_connectedTile=t_connectedTile;
		t_g.m_rotated=t_rotated;
		return t_g;
	}
}
