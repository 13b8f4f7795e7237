/*
 * Reflection record for the class "monkey.boxes.BoolObject", with g__classes[0] as its base
 * argument and no interfaces. The constructor stores itself in bb_reflection.g__boolClass, which
 * the member records built in p_Init read. Construction must therefore come before p_Init, or
 * those records would capture whatever g__boolClass held before.
 */
package com.zenlera.botsboombang;

class BoolObjectClassInfo extends c_ClassInfo{
	public final BoolObjectClassInfo m_BoolObjectClassInfo_new(){
		c_ClassInfo[] t_interfaces={};
		super.m_ClassInfo_new("monkey.boxes.BoolObject",0,bb_reflection.g__classes[0],t_interfaces);
		bb_reflection.g__boolClass=this;
		return this;
	}
	@Override
	public final int p_Init(){
		m__fields=new c_FieldInfo[1];
		m__fields[0]=(new BoolValueFieldInfo()).m_BoolValueFieldInfo_new();
		m__methods=new c_MethodInfo[2];
		m__methods[0]=(new BoolToBoolMethodInfo()).m_BoolToBoolMethodInfo_new();
		m__methods[1]=(new BoolEqualsMethodInfo()).m_BoolEqualsMethodInfo_new();
		m__ctors=new c_FunctionInfo[2];
		m__ctors[0]=(new BoolConstructorInfo()).m_BoolConstructorInfo_new();
		m__ctors[1]=(new BoolDefaultConstructorInfo()).m_BoolDefaultConstructorInfo_new();
		p_InitR();
		return 0;
	}
	public BoolObjectClassInfo(){
	}
}
