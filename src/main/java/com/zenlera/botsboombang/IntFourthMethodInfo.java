package com.zenlera.botsboombang;

/**
 * Reflection entry for the int box's Equals method, comparing against a class slot 2 object.
 */
class IntFourthMethodInfo extends c_MethodInfo{
	public final IntFourthMethodInfo m_IntFourthMethodInfo_new(){
		// Reads g__classes[2], so it needs g___init to have filled slot 2 with the IntObject class
		// info first.
		c_ClassInfo[] t_paramTypes={bb_reflection.g__classes[2]};
		super.m_MethodInfo_new("Equals",0,bb_reflection.g__boolClass,t_paramTypes);
		return this;
	}
	public IntFourthMethodInfo(){
	}
}
