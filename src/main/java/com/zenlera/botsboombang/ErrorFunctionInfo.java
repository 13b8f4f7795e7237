/*
 * Reflection record for function "monkey.lang.Error" with one g__stringClass parameter, flag 1,
 * and g__intClass as class argument.
 */
package com.zenlera.botsboombang;

class ErrorFunctionInfo extends c_FunctionInfo{
	public final ErrorFunctionInfo m_ErrorFunctionInfo_new(){
		c_ClassInfo[] t_paramTypes={bb_reflection.g__stringClass};
		super.m_FunctionInfo_new("monkey.lang.Error",1,bb_reflection.g__intClass,t_paramTypes);
		return this;
	}
	public ErrorFunctionInfo(){
	}
}
