package com.zenlera.botsboombang;

/**
 * Exposes the inherited BBProduct title, type and identifier fields through getters.
 */
class c_Product extends BBProduct{
	public final c_Product m_Product_new(){
		return this;
	}
	public c_Product(){
	}
	public final String p_Title(){
		return title;
	}
	public final int p_Type(){
		return type;
	}
	public final String p_Identifier(){
		return identifier;
	}
}
