package com.zenlera.botsboombang;

import java.util.ArrayList;

/**
 * Stand-in for the particle engine's manager: keeps the added effects until they are killed and
 * draws nothing, so screen size and origin are not needed.
 */
class c_tlParticleManager
{
	ArrayList<c_tlEffect> m_effects=new ArrayList<c_tlEffect>();

	final c_tlParticleManager m_tlParticleManager_new(int t_maxParticles,int t_layers)
	{
		return this;
	}
	void p_SetScreenSize(int t_width,int t_height)
	{
	}
	void p_SetOrigin(float t_x,float t_y,float t_z)
	{
	}
	void p_AddEffect(c_tlEffect t_effect,int t_layer)
	{
		// The layer is ignored, where the engine's manager keeps each effect in its layer.
		m_effects.add(t_effect);
	}
	void p_Update3()
	{
		m_effects.removeIf(t_effect->t_effect.m_dead);
	}
	void p_DrawParticles(float t_tween)
	{
	}
}
