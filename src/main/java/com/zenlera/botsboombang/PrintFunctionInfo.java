/*
 * Reflection record for function "monkey.lang.Print" with one g__stringClass parameter, flag 1,
 * and g__intClass as class argument.
 */
package com.zenlera.botsboombang;

class PrintFunctionInfo extends c_FunctionInfo{
	public final PrintFunctionInfo m_PrintFunctionInfo_new(){
		c_ClassInfo[] t_paramTypes={bb_reflection.g__stringClass};
		super.m_FunctionInfo_new("monkey.lang.Print",1,bb_reflection.g__intClass,t_paramTypes);
		return this;
	}
	public PrintFunctionInfo(){
	}
}
