/*
 * Holds one audio sample; the second constructor leaves it null.
 */
package com.zenlera.botsboombang;

class c_Sound{
	gxtkSample m_sample;
	public c_Sound() {
		super();
		this.m_sample=null;
	}
	public final c_Sound m_Sound_new(gxtkSample pSample) {
		this.m_sample=pSample;
		return this;
	}
	public final c_Sound m_Sound_new2() {
		return this;
	}
}
