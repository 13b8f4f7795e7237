/*
 * Sprite subclass that forwards building from an image or with no arguments to c_Sprite, and
 * renders exactly as c_Sprite does.
 */
package com.zenlera.botsboombang;

class c_ActorHtmlDoubleSizeSprite extends c_Sprite {

	public final c_ActorHtmlDoubleSizeSprite m_ActorHtmlDoubleSizeSprite_new(c_Image t_img) {
		super.m_Sprite_new4(t_img);
		return this;
	}
	
	public final c_ActorHtmlDoubleSizeSprite m_ActorHtmlDoubleSizeSprite_new2() {
		super.m_Sprite_new5();
		return this;
	}
	
	public final void p_OnRender() {
	
		// render sprite
		super.p_OnRender();
	}
}
