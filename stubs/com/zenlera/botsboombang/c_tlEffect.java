package com.zenlera.botsboombang;

/**
 * Stand-in for the particle engine's effect: keeps its name and whether it was killed; it emits
 * and draws nothing, so its place, depth and angle are not kept.
 */
class c_tlEffect
{
	String m_name="";
	// Set by either kill; the manager drops the effect on its next update.
	boolean m_dead=false;

	final c_tlEffect m_tlEffect_new(String t_name)
	{
		m_name=t_name;
		return this;
	}
	void p_SetPosition(float t_x,float t_y)
	{
	}
	void p_SetZ(float t_z)
	{
	}
	void p_SetEffectAngle(float t_angle)
	{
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
