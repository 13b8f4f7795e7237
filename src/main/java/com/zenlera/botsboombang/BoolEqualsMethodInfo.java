/*
 * Reflection record for method "Equals", passing g__boolClass and a one-entry parameter array
 * holding g__classes[1].
 */
package com.zenlera.botsboombang;

class BoolEqualsMethodInfo extends c_MethodInfo{
	public final BoolEqualsMethodInfo m_BoolEqualsMethodInfo_new(){
		c_ClassInfo[] t_paramTypes={bb_reflection.g__classes[1]};
		super.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,t_paramTypes);
		return this;
	}
	public BoolEqualsMethodInfo(){
	}
}
