package com.zenlera.botsboombang;

import java.util.ArrayList;

/**
 * Stand-in for the particle engine's manager: keeps the added effects until they are killed and
 * draws nothing, so screen size and origin are not needed.
 */
class c_tlParticleManager
{
	ArrayList<c_tlEffect> m_effects=new ArrayList<c_tlEffect>();

	final c_tlParticleManager m_tlParticleManager_new(int maxParticles,int layers)
	{
		return this;
	}
	void p_SetScreenSize(int width,int height)
	{
	}
	void p_SetOrigin(float x,float y,float z)
	{
	}
	void p_AddEffect(c_tlEffect effect,int layer)
	{
		m_effects.add(effect);
	}
	void p_Update3()
	{
		m_effects.removeIf(effect -> effect.m_dead);
	}
	void p_DrawParticles(float tween)
	{
	}
}
