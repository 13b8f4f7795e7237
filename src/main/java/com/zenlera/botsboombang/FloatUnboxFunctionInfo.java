/*
 * Reflection record for function "monkey.boxes.UnboxFloat" taking one g__classes[0] parameter,
 * with g__floatClass as class argument.
 */
package com.zenlera.botsboombang;

class FloatUnboxFunctionInfo extends c_FunctionInfo{
	public final FloatUnboxFunctionInfo m_FloatUnboxFunctionInfo_new(){
		c_ClassInfo[] t_paramTypes={bb_reflection.g__classes[0]};
		super.m_FunctionInfo_new("monkey.boxes.UnboxFloat",0,bb_reflection.g__floatClass,t_paramTypes);
		return this;
	}
	public FloatUnboxFunctionInfo(){
	}
}
