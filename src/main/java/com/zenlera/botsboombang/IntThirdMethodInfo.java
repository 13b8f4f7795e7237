package com.zenlera.botsboombang;

/**
 * Reflection entry for the int box's ToString method, with no parameters.
 */
class IntThirdMethodInfo extends c_MethodInfo{
	public final IntThirdMethodInfo m_IntThirdMethodInfo_new(){
		c_ClassInfo[] t_paramTypes={};
		// g__stringClass is read now; if still unassigned, the return type stays null.
		super.m_MethodInfo_new("ToString",0,bb_reflection.g__stringClass,t_paramTypes);
		return this;
	}
	public IntThirdMethodInfo(){
	}
}
