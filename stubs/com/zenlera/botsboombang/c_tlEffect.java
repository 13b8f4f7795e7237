package com.zenlera.botsboombang;

/**
 * Stand-in for the particle engine's effect: keeps its name, place, depth and angle, and whether
 * it was killed; it emits and draws nothing.
 */
class c_tlEffect
{
	String m_name="";
	float m_x=0;
	float m_y=0;
	float m_z=1;
	float m_angle=0;
	// Set by either kill; the manager drops the effect on its next update.
	boolean m_dead=false;

	final c_tlEffect m_tlEffect_new(String name)
	{
		m_name=name;
		return this;
	}
	void p_SetPosition(float x,float y)
	{
		m_x=x;
		m_y=y;
	}
	void p_SetZ(float z)
	{
		m_z=z;
	}
	void p_SetEffectAngle(float angle)
	{
		m_angle=angle;
	}
	/**
	 * Stops emitting; with no particles alive the effect ends at once.
	 */
	void p_SoftKill()
	{
		m_dead=true;
	}
	void p_HardKill()
	{
		m_dead=true;
	}
}
