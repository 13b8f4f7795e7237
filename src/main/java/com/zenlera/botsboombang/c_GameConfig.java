/*
 * Holds one shared copy of the settings read from the INI file named by m_INI_FILE, loaded on the
 * first m_GetInstance call. It answers social-sharing questions from the file's "SocialFeatures"
 * section. Share URLs are built by filling placeholder tokens in template strings.
 */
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
		// The file name is read only here, so m_INI_FILE must be assigned before the first
		// m_GetInstance call.
		m_ini=c_IniReader.m_Load(m_INI_FILE);
		return this;
	}
	static c_GameConfig m_instance;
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
		// Any nonzero "active" value turns the features on, and only 0 turns them off.
		return m_ini.p_GetValueAsInt("SocialFeatures","active")!=0;
	}
	public final String p_GetFacebookShareUrl(String t_headline,String t_subheadline,String t_description,String t_message)
	{
		String t_url=m_ini.p_GetValue2("SocialFeatures","facebookShare");
		// Tokens are replaced one after another, so text inserted in an earlier step that contains
		// a later token, such as {url}, is replaced as well.
		t_url=bb_std_lang.replace(t_url,"{headline}",t_headline);
		t_url=bb_std_lang.replace(t_url,"{subheadline}",t_subheadline);
		t_url=bb_std_lang.replace(t_url,"{description}",t_description);
		t_url=bb_std_lang.replace(t_url,"{message}",t_message);
		t_url=bb_std_lang.replace(t_url,"{url}",m_ini.p_GetValue2("SocialFeatures","androidLink"));
		return t_url;
	}
	public final String p_GetTwitterShareUrl(String t_message)
	{
		String t_url=m_ini.p_GetValue2("SocialFeatures","twitterShare");
		t_url=bb_std_lang.replace(t_url,"{message}",t_message);
		t_url=bb_std_lang.replace(t_url,"{url}",m_ini.p_GetValue2("SocialFeatures","androidLink"));
		return t_url;
	}
}
