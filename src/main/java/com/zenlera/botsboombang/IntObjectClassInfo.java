/*
 * Reflection record for the class "monkey.boxes.IntObject", with g__classes[0] as its base
 * argument and no interfaces. Construction publishes the record as bb_reflection.g__intClass.
 * p_Init then fills one field, five methods and three constructors before calling p_InitR. Several
 * of those member records read g__intClass, so p_Init must follow construction.
 */
package com.zenlera.botsboombang;

class IntObjectClassInfo extends c_ClassInfo{
	public final IntObjectClassInfo m_IntObjectClassInfo_new(){
		c_ClassInfo[] t_interfaces={};
		super.m_ClassInfo_new("monkey.boxes.IntObject",0,bb_reflection.g__classes[0],t_interfaces);
		bb_reflection.g__intClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		m__fields=new c_FieldInfo[1];
		m__fields[0]=(new IntValueFieldInfo()).m_IntValueFieldInfo_new();
		m__methods=new c_MethodInfo[5];
		m__methods[0]=(new IntToIntMethodInfo()).m_IntToIntMethodInfo_new();
		m__methods[1]=(new IntSecondMethodInfo()).m_IntSecondMethodInfo_new();
		m__methods[2]=(new IntThirdMethodInfo()).m_IntThirdMethodInfo_new();
		m__methods[3]=(new IntFourthMethodInfo()).m_IntFourthMethodInfo_new();
		m__methods[4]=(new IntFifthMethodInfo()).m_IntFifthMethodInfo_new();
		m__ctors=new c_FunctionInfo[3];
		m__ctors[0]=(new IntConstructorInfo()).m_IntConstructorInfo_new();
		m__ctors[1]=(new FloatConstructorInfo()).m_FloatConstructorInfo_new();
		m__ctors[2]=(new IntThirdConstructorInfo()).m_IntThirdConstructorInfo_new();
		p_InitR();
		return 0;
	}
	public IntObjectClassInfo(){
	}
}
