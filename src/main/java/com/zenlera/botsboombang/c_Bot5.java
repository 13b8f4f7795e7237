/*
 * Bot on a tile with m_baseFrame 23 and m_blinkFrame 25, plus one eye; the creator without a tile
 * sets none of these.
 */
package com.zenlera.botsboombang;

class c_Bot5 extends c_BotBase{
	public final c_Bot5 m_Bot5_new(c_Tile t_atile){
		super.m_BotBase_new();
		m_tile=t_atile;
		m_baseFrame=23;
		m_blinkFrame=25;
		p_AddEye(18.0f,3.0f,27.0f,2.0f,-6.0f);
		return this;
	}
	public c_Bot5(){
	}
	public final c_Bot5 m_Bot5_new2(){
		super.m_BotBase_new();
		return this;
	}
}
