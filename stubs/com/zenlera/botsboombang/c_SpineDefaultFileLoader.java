package com.zenlera.botsboombang;

/**
 * Stand-in for the Spine skeletal animation runtime: the default skeleton file loader. The
 * stand-in loads no files.
 */
class c_SpineDefaultFileLoader{
	static c_SpineDefaultFileLoader m_instance;
	public final c_SpineDefaultFileLoader m_SpineDefaultFileLoader_new(){
		return this;
	}
}
