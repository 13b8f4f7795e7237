/*
 * Reflection record for a "new" function with one g__intClass parameter, tied to
 * bb_reflection.g__classes[2].
 */
package com.zenlera.botsboombang;

class IntConstructorInfo extends c_FunctionInfo{
	public final IntConstructorInfo m_IntConstructorInfo_new(){
		c_ClassInfo[] t_paramTypes={bb_reflection.g__intClass};
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[2],t_paramTypes);
		return this;
	}
	public IntConstructorInfo(){
	}
}
