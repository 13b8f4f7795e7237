/*
 * Reflection record for a "new" function with one g__floatClass parameter, tied to g__classes[2];
 * IntObjectClassInfo lists it among its constructors.
 */
package com.zenlera.botsboombang;

class FloatConstructorInfo extends c_FunctionInfo{
	public final FloatConstructorInfo m_FloatConstructorInfo_new(){
		c_ClassInfo[] t_paramTypes={bb_reflection.g__floatClass};
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[2],t_paramTypes);
		return this;
	}
	public FloatConstructorInfo(){
	}
}
