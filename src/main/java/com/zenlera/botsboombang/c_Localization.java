package com.zenlera.botsboombang;

/**
 * The game's texts: one c_IniReader per language file. Lookups use the current language, then
 * the default one, then give an empty key.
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
	public static c_Localization m_GetInstance(){
		if(m_instance==null){
			m_instance=(new c_Localization()).m_Localization_new();
		}
		return m_instance;
	}
	public final void p_AddLanguage(String t_path,boolean t_isDefault){
		c_IniReader t_reader=c_IniReader.m_Load(t_path);
		int t_n=bb_std_lang.length(m_paths);
		m_paths=bb_std_lang.resize(m_paths,t_n+1);
		m_languages=(c_IniReader[])bb_std_lang.resize(m_languages,t_n+1,c_IniReader.class);
		m_paths[t_n]=t_path;
		m_languages[t_n]=t_reader;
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
			if(m_paths[t_i].compareTo(t_path)==0){
				m_current=m_languages[t_i];
			}
		}
	}
	public final c_IniKey p_Get3(String t_section,String t_key){
		c_IniKey t_result=p_Find(m_current,t_section,t_key);
		if(t_result==null){
			t_result=p_Find(m_default,t_section,t_key);
		}
		if(t_result==null){
			t_result=(new c_IniKey()).m_IniKey_new();
			t_result.m_name=t_key;
		}
		return t_result;
	}
	/**
	 * The key as c_IniReader.p_GetKey matches it (case-insensitive), or null when the reader, its
	 * section or the key is missing.
	 */
	public final c_IniKey p_Find(c_IniReader t_reader,String t_section,String t_key){
		if(t_reader==null){
			return null;
		}
		c_IniSection t_section2=t_reader.p_GetSection(t_section);
		if(t_section2==null){
			return null;
		}
		c_Enumerator24 t_=t_section2.m_keys.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IniKey t_key2=t_.p_NextObject();
			if(t_key2.m_name.toLowerCase().compareTo(t_key.toLowerCase())==0){
				return t_key2;
			}
		}
		return null;
	}
}
