/*
 * Looks up an IniKey by section and key through the shared c_Localization instance.
 */
package com.zenlera.botsboombang;

class bb_localization{
	public static c_IniKey g__(String t_section,String t_key){
		return c_Localization.m_GetInstance().p_Get3(t_section,t_key);
	}
}
