/*
 * Reflection record for function "monkey.boxes.UnboxString" taking one g__classes[0] parameter,
 * with g__stringClass as class argument.
 */
package com.zenlera.botsboombang;

class StringUnboxFunctionInfo extends c_FunctionInfo{
	public final StringUnboxFunctionInfo m_StringUnboxFunctionInfo_new(){
		c_ClassInfo[] t_paramTypes={bb_reflection.g__classes[0]};
		super.m_FunctionInfo_new("monkey.boxes.UnboxString",0,bb_reflection.g__stringClass,t_paramTypes);
		return this;
	}
	public StringUnboxFunctionInfo(){
	}
}
