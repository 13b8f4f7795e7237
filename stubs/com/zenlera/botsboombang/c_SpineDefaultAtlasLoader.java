package com.zenlera.botsboombang;

/**
 * Stand-in for the Spine skeletal animation runtime: the default texture atlas loader. The
 * stand-in loads no atlases.
 */
class c_SpineDefaultAtlasLoader{
	static c_SpineDefaultAtlasLoader m_instance;
	public final c_SpineDefaultAtlasLoader m_SpineDefaultAtlasLoader_new(){
		return this;
	}
}
