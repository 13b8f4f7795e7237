package com.zenlera.botsboombang;

/**
 * Stand-in for the particle engine's effect module: copying an effect gives a new live effect of
 * the same name, place, depth and angle.
 */
class bb_effect
{
	static c_tlEffect g_CopyEffect(c_tlEffect effect,c_tlParticleManager manager,int layer)
	{
		c_tlEffect copy=new c_tlEffect().m_tlEffect_new(effect.m_name);
		copy.p_SetPosition(effect.m_x,effect.m_y);
		copy.p_SetZ(effect.m_z);
		copy.p_SetEffectAngle(effect.m_angle);
		return copy;
	}
}
