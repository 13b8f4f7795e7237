/*
 * Sets up a bot on a tile that draws frame 45, shows frame 47 while blinking, and has two eyes.
 */
package com.zenlera.botsboombang;

class c_Bot9 extends c_BotBase{
	public final c_Bot9 m_Bot9_new(c_Tile t_tile){
		super.m_BotBase_new();
		this.m_tile=t_tile;
		this.m_baseFrame=45;
		this.m_blinkFrame=47;
		this.p_AddEye(6.0f,6.0f,49.0f,-18.0f,-8.0f);
		this.p_AddEye(6.0f,6.0f,50.0f,18.0f,-8.0f);
		return this;
	}
	public final c_Bot9 m_Bot9_new2(){
		super.m_BotBase_new();
		return this;
	}
}
