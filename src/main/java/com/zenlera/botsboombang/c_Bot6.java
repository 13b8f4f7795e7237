/*
 * Sets up a bot on a tile that draws frame 28, shows frame 30 while blinking, and has two eyes.
 */
package com.zenlera.botsboombang;

class c_Bot6 extends c_BotBase{
	public final c_Bot6 m_Bot6_new(c_Tile t_tile){
		super.m_BotBase_new();
		this.m_tile=t_tile;
		this.m_baseFrame=28;
		this.m_blinkFrame=30;
		this.p_AddEye(4.0f,4.0f,32.0f,-16.0f,-7.0f);
		this.p_AddEye(7.0f,5.0f,33.0f,17.0f,-8.0f);
		return this;
	}
	public final c_Bot6 m_Bot6_new2(){
		super.m_BotBase_new();
		return this;
	}
}
