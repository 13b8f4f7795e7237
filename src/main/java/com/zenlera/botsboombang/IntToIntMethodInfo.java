/*
 * Reflection record for a parameterless method "ToInt", built with g__intClass as its class
 * argument.
 */
package com.zenlera.botsboombang;

class IntToIntMethodInfo extends c_MethodInfo{
	public final IntToIntMethodInfo m_IntToIntMethodInfo_new(){
		c_ClassInfo[] t_paramTypes={};
		super.m_MethodInfo_new("ToInt",0,bb_reflection.g__intClass,t_paramTypes);
		return this;
	}
	public IntToIntMethodInfo(){
	}
}
