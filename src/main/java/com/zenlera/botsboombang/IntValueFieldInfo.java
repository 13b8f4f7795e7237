/*
 * Reflection record for a field "value" whose class argument is g__intClass.
 */
package com.zenlera.botsboombang;

class IntValueFieldInfo extends c_FieldInfo{
	public final IntValueFieldInfo m_IntValueFieldInfo_new(){
		super.m_FieldInfo_new("value",0,bb_reflection.g__intClass);
		return this;
	}
	public IntValueFieldInfo(){
	}
}
