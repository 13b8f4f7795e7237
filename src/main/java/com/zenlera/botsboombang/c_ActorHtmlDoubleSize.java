/*
 * Actor subclass whose render defers to c_Actor and whose constructors forward to its image and
 * empty constructors.
 */
package com.zenlera.botsboombang;

class c_ActorHtmlDoubleSize extends c_Actor {

	public void p_OnRender() {
	
		// render sprite
		super.p_OnRender();
	}
	
	public final c_ActorHtmlDoubleSize m_ActorHtmlDoubleSize_new(c_Image t_img) {
		super.m_Actor_new4(t_img);
		return this;
	}
	
	public final c_ActorHtmlDoubleSize m_ActorHtmlDoubleSize_new2() {
		super.m_Actor_new6();
		return this;
	}
}
