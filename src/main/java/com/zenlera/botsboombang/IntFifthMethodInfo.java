package com.zenlera.botsboombang;

/**
 * Reflection entry for the int box's Compare method, comparing against a class slot 2 object.
 */
class IntFifthMethodInfo extends c_MethodInfo{
	public final IntFifthMethodInfo m_IntFifthMethodInfo_new(){
		// Reads g__classes[2], so this must run after g___init has stored the IntObject class info
		// there.
		c_ClassInfo[] t_paramTypes={bb_reflection.g__classes[2]};
		super.m_MethodInfo_new("Compare",0,bb_reflection.g__intClass,t_paramTypes);
		return this;
	}
	public IntFifthMethodInfo(){
	}
}
