package com.zenlera.botsboombang;

/**
 * Default bot behavior that does nothing on update, always allows switching and never asks for a
 * switch.
 */
class c_BotKi extends Object{
	c_BotBase m_bot;
	public final c_BotKi m_BotKi_new(){
		this.m_bot=null;
		return this;
	}
	public void p_Update3(){
	}
	public boolean p_SwitchingAllowed(){
		return true;
	}
	public boolean p_ShouldSwitch(){
		return false;
	}
	public void p_Destroy(){
	}
}
