/*
 * Holds reflection-style metadata for a method: its name, attribute value, return type and
 * argument types, all assigned together by the first constructor.
 */
package com.zenlera.botsboombang;

abstract class c_MethodInfo
{
	String m__name = "";
	int m__attrs = 0;
	c_ClassInfo m__retType = null;
	c_ClassInfo[] m__argTypes = new c_ClassInfo[0];
	public final c_MethodInfo m_MethodInfo_new(String f_name, int f_attrs, c_ClassInfo f_retType, c_ClassInfo[] f_argTypes)
	{
		m__name = f_name;
		m__attrs = f_attrs;
		m__retType = f_retType;
		m__argTypes = f_argTypes;
		return this;
	}
	public final c_MethodInfo m_MethodInfo_new2()
	{
		return this;
	}
}
