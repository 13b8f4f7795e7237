/*
 * Holds one eye's halved movement radii, its offset from the bot's pivot, and the image frame it
 * draws.
 */
package com.zenlera.botsboombang;

class c_BotEye extends Object{
	float m_hOffset;
	float m_vOffset;
	float m_centerOffsetX;// = 0.0f
	float m_centerOffsetY;// = 0.0f
	float m_frame;
	public final c_BotEye m_BotEye_new(){
		this.m_hOffset=.0f;
		this.m_vOffset=.0f;
		this.m_centerOffsetX=0.0f;
		this.m_centerOffsetY=0.0f;
		this.m_frame=.0f;
		return this;
	}
}
