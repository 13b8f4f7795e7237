package com.zenlera.botsboombang;

/**
 * Stand-in for the particle engine's effect module: copying an effect gives a new live effect of
 * the same name.
 */
class bb_effect
{
	static c_tlEffect g_CopyEffect(c_tlEffect t_effect,c_tlParticleManager t_manager,int t_layer)
	{
		// The manager and layer go unused: the copy carries only the name, not the settings that
		// the engine's copy takes over.
		return new c_tlEffect().m_tlEffect_new(t_effect.m_name);
	}
}
