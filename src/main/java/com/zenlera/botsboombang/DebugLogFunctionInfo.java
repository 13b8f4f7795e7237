/*
 * Reflection record for function "monkey.lang.DebugLog" with one g__stringClass parameter, flag 1,
 * and g__intClass as class argument.
 */
package com.zenlera.botsboombang;

class DebugLogFunctionInfo extends c_FunctionInfo{
	public final DebugLogFunctionInfo m_DebugLogFunctionInfo_new(){
		c_ClassInfo[] t_paramTypes={bb_reflection.g__stringClass};
		super.m_FunctionInfo_new("monkey.lang.DebugLog",1,bb_reflection.g__intClass,t_paramTypes);
		return this;
	}
	public DebugLogFunctionInfo(){
	}
}
