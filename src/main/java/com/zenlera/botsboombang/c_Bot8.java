/*
 * Sets up a bot on a tile that draws frame 39, shows frame 41 while blinking, and has two eyes.
 */
package com.zenlera.botsboombang;

class c_Bot8 extends c_BotBase{
	public final c_Bot8 m_Bot8_new(c_Tile t_tile){
		super.m_BotBase_new();
		this.m_tile=t_tile;
		this.m_baseFrame=39;
		this.m_blinkFrame=41;
		this.p_AddEye(5.0f,5.0f,43.0f,-17.0f,-8.0f);
		this.p_AddEye(9.0f,9.0f,44.0f,18.0f,-8.0f);
		return this;
	}
	public final c_Bot8 m_Bot8_new2(){
		super.m_BotBase_new();
		return this;
	}
}
