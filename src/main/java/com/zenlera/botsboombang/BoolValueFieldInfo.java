/*
 * Reflection record for a field "value" whose class argument is g__boolClass.
 */
package com.zenlera.botsboombang;

class BoolValueFieldInfo extends c_FieldInfo{
	public final BoolValueFieldInfo m_BoolValueFieldInfo_new(){
		super.m_FieldInfo_new("value",0,bb_reflection.g__boolClass);
		return this;
	}
	public BoolValueFieldInfo(){
	}
}
