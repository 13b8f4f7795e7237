/*
 * Reflection record for parameterless function "monkey.lang.DebugStop", created with flag 1 and
 * g__intClass as class argument.
 */
package com.zenlera.botsboombang;

class DebugStopFunctionInfo extends c_FunctionInfo{
	public final DebugStopFunctionInfo m_DebugStopFunctionInfo_new(){
		c_ClassInfo[] t_paramTypes={};
		super.m_FunctionInfo_new("monkey.lang.DebugStop",1,bb_reflection.g__intClass,t_paramTypes);
		return this;
	}
	public DebugStopFunctionInfo(){
	}
}
