/*
 * Bot on a tile with m_baseFrame 6 and m_blinkFrame 8, plus two eyes added through p_AddEye; the
 * creator without a tile sets none of these.
 */
package com.zenlera.botsboombang;

class c_Bot2 extends c_BotBase{
	public final c_Bot2 m_Bot2_new(c_Tile t_atile){
		super.m_BotBase_new();
		m_tile=t_atile;
		m_baseFrame=6;
		m_blinkFrame=8;
		p_AddEye(6.0f,4.0f,10.0f,20.0f,-7.0f);
		p_AddEye(7.0f,3.0f,11.0f,-18.0f,-4.0f);
		return this;
	}
	public c_Bot2(){
	}
	public final c_Bot2 m_Bot2_new2(){
		super.m_BotBase_new();
		return this;
	}
}
