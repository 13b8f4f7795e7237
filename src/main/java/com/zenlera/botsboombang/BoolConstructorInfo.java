/*
 * Reflection record for a "new" function taking one g__boolClass parameter, tied to
 * bb_reflection.g__classes[1].
 */
package com.zenlera.botsboombang;

class BoolConstructorInfo extends c_FunctionInfo{
	public final BoolConstructorInfo m_BoolConstructorInfo_new(){
		c_ClassInfo[] t_paramTypes={bb_reflection.g__boolClass};
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[1],t_paramTypes);
		return this;
	}
	public BoolConstructorInfo(){
	}
}
