package com.zenlera.botsboombang;

/**
 * Stand-in for the particle engine's effects library: holds no effect files and makes an effect
 * for any name asked for.
 */
class c_tlEffectsLibrary
{
	c_tlEffect p_GetEffect(String t_name)
	{
		return new c_tlEffect().m_tlEffect_new(t_name);
	}
}
