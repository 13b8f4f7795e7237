/*
 * Reflection record for a "new" function with an empty parameter list, tied to
 * bb_reflection.g__classes[1].
 */
package com.zenlera.botsboombang;

class BoolDefaultConstructorInfo extends c_FunctionInfo{
	public final BoolDefaultConstructorInfo m_BoolDefaultConstructorInfo_new(){
		c_ClassInfo[] t_paramTypes={};
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[1],t_paramTypes);
		return this;
	}
	public BoolDefaultConstructorInfo(){
	}
}
