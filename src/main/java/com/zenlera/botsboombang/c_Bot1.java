/*
 * Bot on a tile with m_baseFrame 0 and m_blinkFrame 2, plus two eyes added through p_AddEye; the
 * creator without a tile sets none of these.
 */
package com.zenlera.botsboombang;

class c_Bot1 extends c_BotBase{
	public final c_Bot1 m_Bot1_new(c_Tile t_atile){
		super.m_BotBase_new();
		m_tile=t_atile;
		m_baseFrame=0;
		m_blinkFrame=2;
		p_AddEye(9.0f,9.0f,4.0f,-18.0f,-8.0f);
		p_AddEye(5.0f,5.0f,5.0f,13.0f,-7.0f);
		return this;
	}
	public c_Bot1(){
	}
	public final c_Bot1 m_Bot1_new2(){
		super.m_BotBase_new();
		return this;
	}
}
