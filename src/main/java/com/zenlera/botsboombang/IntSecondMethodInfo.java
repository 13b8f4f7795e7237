package com.zenlera.botsboombang;

/**
 * Reflection entry for the int box's ToFloat method, with no parameters.
 */
class IntSecondMethodInfo extends c_MethodInfo{
	public final IntSecondMethodInfo m_IntSecondMethodInfo_new(){
		c_ClassInfo[] t_paramTypes={};
		// g__floatClass is read here, so if it is still unassigned the recorded return type is
		// null.
		super.m_MethodInfo_new("ToFloat",0,bb_reflection.g__floatClass,t_paramTypes);
		return this;
	}
	public IntSecondMethodInfo(){
	}
}
