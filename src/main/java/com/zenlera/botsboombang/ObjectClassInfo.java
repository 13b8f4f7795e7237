/*
 * Reflection record for "monkey.lang.Object", passing null where the boxed classes pass
 * g__classes[0]; p_Init adds no members before p_InitR.
 */
package com.zenlera.botsboombang;

class ObjectClassInfo extends c_ClassInfo{
	public final ObjectClassInfo m_ObjectClassInfo_new(){
		c_ClassInfo[] t_interfaces={};
		super.m_ClassInfo_new("monkey.lang.Object",1,null,t_interfaces);
		return this;
	}
	@Override
	public final int p_Init(){
		p_InitR();
		return 0;
	}
	public ObjectClassInfo(){
	}
}
