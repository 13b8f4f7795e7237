package com.zenlera.botsboombang;

/**
 * This is the base of JSON values. m_dataType tells which kind a subclass is.
 */
abstract class c_JSONDataItem{
	// 2 array, 6 bool, 7 null
	int m_dataType=7;
	public final c_JSONDataItem m_JSONDataItem_new(){
		return this;
	}
	public abstract String p_ToString();
	/**
	 * Only a bool item converts; any other item gives false.
	 */
	public boolean p_ToBool(){
		return false;
	}
}
