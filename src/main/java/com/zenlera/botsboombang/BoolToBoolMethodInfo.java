/*
 * Reflection record for a parameterless method "ToBool", built with g__boolClass as its class
 * argument.
 */
package com.zenlera.botsboombang;

class BoolToBoolMethodInfo extends c_MethodInfo{
	public final BoolToBoolMethodInfo m_BoolToBoolMethodInfo_new(){
		c_ClassInfo[] t_paramTypes={};
		super.m_MethodInfo_new("ToBool",0,bb_reflection.g__boolClass,t_paramTypes);
		return this;
	}
	public BoolToBoolMethodInfo(){
	}
}
