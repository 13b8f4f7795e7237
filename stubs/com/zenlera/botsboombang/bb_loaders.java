package com.zenlera.botsboombang;

/**
 * Stand-in for the particle engine's loaders: the effects file is not read, the library makes
 * any effect asked for.
 */
class bb_loaders
{
	static c_tlEffectsLibrary g_LoadEffects(String t_path)
	{
		return new c_tlEffectsLibrary();
	}
}
