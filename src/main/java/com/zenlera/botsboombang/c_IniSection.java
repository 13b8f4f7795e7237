/*
 * Holds one INI section's name and its keys in file order; m_IniSection_new creates the key list.
 */
package com.zenlera.botsboombang;

class c_IniSection
{
	String m_name;
	c_List36 m_keys;
	
	public c_IniSection() {
		m_name="";
		m_keys=null;
	}
	public final c_IniSection m_IniSection_new() {
		this.m_keys=(new c_List36()).m_List_new();
		return this;
	}
}
