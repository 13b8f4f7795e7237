/*
 * Holds a named value whose "{key}" placeholders p_ToString fills from a parameter map; call
 * m_IniKey_new first, because the map starts null.
 */
package com.zenlera.botsboombang;

class c_IniKey{
	String m_name;
	c_StringMap18 m_parameters;
	public c_IniKey(){
		m_name="";
		m_parameters=null;
		m_value="";
	}
	String m_value;
	public final c_IniKey m_IniKey_new(){
		m_parameters=(new c_StringMap18()).m_StringMap_new();
		return this;
	}
	public final String p_ToString(){
		String t_v=m_value;
		c_KeyEnumerator3 t_=m_parameters.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			String t_key=t_.p_NextObject();
			// Example: the value "Hi {name}" with name=Bob reads "Hi Bob".
			t_v=bb_std_lang.replace(t_v,"{"+t_key+"}",m_parameters.p_ValueForKey(t_key));
		}
		return t_v;
	}
	public final c_IniKey p_Assign(String t_key,String t_value){
		m_parameters.p_Insert13(t_key,t_value);
		return this;
	}
}
