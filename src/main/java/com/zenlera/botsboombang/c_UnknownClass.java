package com.zenlera.botsboombang;

/**
 * Class info for objects of classes that are not reflected, named "?".
 */
class c_UnknownClass extends c_ClassInfo{
	public final c_UnknownClass m_UnknownClass_new(){
		super.m_ClassInfo_new("?",0,null,new c_ClassInfo[0]);
		return this;
	}
	/**
	 * Sets nothing; m_UnknownClass_new fills in the name.
	 */
	public c_UnknownClass(){
	}
}
