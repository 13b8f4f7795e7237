package com.zenlera.botsboombang;

/**
 * Reflection entry for the int box's parameterless constructor, returning class slot 2.
 */
class IntThirdConstructorInfo extends c_FunctionInfo{
	public final IntThirdConstructorInfo m_IntThirdConstructorInfo_new(){
		c_ClassInfo[] t_paramTypes={};
		// The constructor returns the int box class itself, taken from slot 2, which must already
		// be filled.
		super.m_FunctionInfo_new("new",0,bb_reflection.g__classes[2],t_paramTypes);
		return this;
	}
	public IntThirdConstructorInfo(){
	}
}
