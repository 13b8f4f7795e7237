package com.zenlera.botsboombang;

/**
 * The game's texts: one c_IniReader per language file.
 */
class c_Localization{
	static c_Localization m_instance;
	String[] m_paths=bb_std_lang.emptyStringArray;
	c_IniReader[] m_languages=new c_IniReader[0];
	c_IniReader m_default=null;
	c_IniReader m_current=null;
	public final c_Localization m_Localization_new(){
		return this;
	}
	/**
	 * Created on first use; every caller shares this one instance.
	 */
	public static c_Localization m_GetInstance(){
		if(m_instance==null){
			m_instance=(new c_Localization()).m_Localization_new();
		}
		return m_instance;
	}
	public final void p_AddLanguage(String t_path,boolean t_isDefault){
		c_IniReader t_reader=c_IniReader.m_Load(t_path);
		int t_n=bb_std_lang.length(m_paths);
		// Both arrays grow by one together, so index i pairs a path with its reader.
		m_paths=bb_std_lang.resize(m_paths,t_n+1);
		m_languages=(c_IniReader[])bb_std_lang.resize(m_languages,t_n+1,c_IniReader.class);
		m_paths[t_n]=t_path;
		m_languages[t_n]=t_reader;
		// A later default replaces an earlier one.
		if(t_isDefault){
			m_default=t_reader;
		}
	}
	public final void p_Validate(){
		if(m_default==null){
			bb_std_lang.error("No default language added.");
		}
	}
	/**
	 * A path that was not added leaves the language as it is.
	 */
	public final void p_SetLanguage(String t_path){
		for(int t_i=0;t_i<bb_std_lang.length(m_paths);t_i=t_i+1){
			// There is no break, so if a path was added twice, the later reader wins.
			if(m_paths[t_i].compareTo(t_path)==0){
				m_current=m_languages[t_i];
			}
		}
	}
	/**
	 * A key with no text in the current language comes from the default one; one in neither is
	 * an empty key.
	 */
	public final c_IniKey p_Get3(String t_section,String t_key){
		c_IniReader t_reader=m_default;
		// An empty value counts as missing. Example: current gives "" and default gives "Play", so
		// default is read.
		if(m_current!=null && m_current.p_GetValue2(t_section,t_key).compareTo("")!=0){
			t_reader=m_current;
		}
		if(t_reader.p_GetValue2(t_section,t_key).compareTo("")==0){
			c_IniKey t_result=(new c_IniKey()).m_IniKey_new();
			t_result.m_name=t_key;
			return t_result;
		}
		return t_reader.p_GetKey(t_section,t_key);
	}
}
