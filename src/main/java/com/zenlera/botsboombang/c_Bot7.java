/*
 * Sets up a bot on a tile that draws frame 34, shows frame 36 while blinking, and has one eye.
 */
package com.zenlera.botsboombang;

class c_Bot7 extends c_BotBase{
	public final c_Bot7 m_Bot7_new(c_Tile t_tile){
		super.m_BotBase_new();
		this.m_tile=t_tile;
		this.m_baseFrame=34;
		this.m_blinkFrame=36;
		this.p_AddEye(21.0f,7.0f,38.0f,0.0f,-7.0f);
		return this;
	}
	public final c_Bot7 m_Bot7_new2(){
		super.m_BotBase_new();
		return this;
	}
}
