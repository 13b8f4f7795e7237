package com.zenlera.botsboombang;

class c_GameConfig
{
	c_IniReader m_ini;
	public c_GameConfig()
	{
		m_ini=null;
	}
	public final c_GameConfig m_GameConfig_new()
	{
		// Loads the settings file once per instance; m_INI_FILE must be set before the first
		// m_GetInstance call.
		m_ini=c_IniReader.m_Load(m_INI_FILE);
		return this;
	}
	static c_GameConfig m_instance;
	/**
	 * Lazy singleton with no locking, so first access is expected from a single thread.
	 */
	public static c_GameConfig m_GetInstance()
	{
		if(m_instance==null){
			m_instance=new c_GameConfig().m_GameConfig_new();
		}
		return m_instance;
	}
	static String m_INI_FILE;
	public final boolean p_UseSocialFeatures()
	{
		return m_ini.p_GetValueAsInt("SocialFeatures",String.valueOf("active").trim())!=0;
	}
	/**
	 * Fills the configured share template; each placeholder is replaced in turn, and {url} takes
	 * the androidLink value from the same section.
	 */
	public final String p_GetFacebookShareUrl(String t_headline,String t_subheadline,String t_description,String t_message)
	{
		String t_url=m_ini.p_GetValue2("SocialFeatures",String.valueOf("facebookShare").trim());
		t_url=bb_std_lang.replace(t_url,String.valueOf("{headline}").trim(),t_headline);
		t_url=bb_std_lang.replace(t_url,String.valueOf("{subheadline}").trim(),t_subheadline);
		t_url=bb_std_lang.replace(t_url,String.valueOf("{description}").trim(),t_description);
		t_url=bb_std_lang.replace(t_url,String.valueOf("{message}").trim(),t_message);
		t_url=bb_std_lang.replace(t_url,String.valueOf("{url}").trim(),m_ini.p_GetValue2("SocialFeatures",String.valueOf("androidLink").trim()));
		return t_url;
	}
	/**
	 * Same template filling as the share URL above, limited to {message} and {url}.
	 */
	public final String p_GetTwitterShareUrl(String t_message)
	{
		String t_url=m_ini.p_GetValue2("SocialFeatures",String.valueOf("twitterShare").trim());
		t_url=bb_std_lang.replace(t_url,String.valueOf("{message}").trim(),t_message);
		t_url=bb_std_lang.replace(t_url,String.valueOf("{url}").trim(),m_ini.p_GetValue2("SocialFeatures",String.valueOf("androidLink").trim()));
		return t_url;
	}
}
