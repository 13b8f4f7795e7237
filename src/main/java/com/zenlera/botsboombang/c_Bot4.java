/*
 * Bot on a tile with m_baseFrame 17 and m_blinkFrame 19, plus two eyes added through p_AddEye; the
 * creator without a tile sets none of these.
 */
package com.zenlera.botsboombang;

class c_Bot4 extends c_BotBase{
	public final c_Bot4 m_Bot4_new(c_Tile t_atile){
		super.m_BotBase_new();
		m_tile=t_atile;
		m_baseFrame=17;
		m_blinkFrame=19;
		p_AddEye(5.0f,5.0f,21.0f,-16.0f,-9.0f);
		p_AddEye(5.0f,5.0f,22.0f,18.0f,-7.0f);
		return this;
	}
	public c_Bot4(){
	}
	public final c_Bot4 m_Bot4_new2(){
		super.m_BotBase_new();
		return this;
	}
}
