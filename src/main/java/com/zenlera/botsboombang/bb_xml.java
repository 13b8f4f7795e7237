package com.zenlera.botsboombang;

class bb_xml{
	/**
	 * Turns the five predefined XML entities back into characters; a null argument throws on the
	 * length check.
	 */
	public static String g_UnescapeXMLString(String t_str){
		if(t_str.length()==0){
			return "";
		}
		t_str=bb_std_lang.replace(t_str,"&quot;","\"");
		t_str=bb_std_lang.replace(t_str,"&apos;","'");
		t_str=bb_std_lang.replace(t_str,"&gt;",">");
		t_str=bb_std_lang.replace(t_str,"&lt;","<");
		// Ampersand goes last so "&amp;lt;" becomes the literal "&lt;" instead of being decoded
		// twice into "<".
		t_str=bb_std_lang.replace(t_str,"&amp;","&");
		return t_str;
	}
}
