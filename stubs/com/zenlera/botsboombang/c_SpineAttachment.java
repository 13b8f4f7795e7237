package com.zenlera.botsboombang;

/**
 * Stand-in for the Spine skeletal animation runtime: what a slot shows; m_Type is its kind
 * (0 region).
 */
class c_SpineAttachment{
	int m_Type=0;
	public final c_SpineAttachment m_SpineAttachment_new(){
		return this;
	}
}
