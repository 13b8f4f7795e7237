/*
 * Bot on a tile with m_baseFrame 12 and m_blinkFrame 14, plus one eye; the creator without a tile
 * sets none of these.
 */
package com.zenlera.botsboombang;

class c_Bot3 extends c_BotBase{
	public final c_Bot3 m_Bot3_new(c_Tile t_atile){
		super.m_BotBase_new();
		m_tile=t_atile;
		m_baseFrame=12;
		m_blinkFrame=14;
		p_AddEye(15.0f,15.0f,16.0f,-1.0f,-11.0f);
		return this;
	}
	public c_Bot3(){
	}
	public final c_Bot3 m_Bot3_new2(){
		super.m_BotBase_new();
		return this;
	}
}
