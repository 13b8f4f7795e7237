/*
 * Loads an INI-style text file into an ordered list of named sections, each holding name/value
 * keys, and answers lookups by section and key. m_Load reads the stream line by line. It strips
 * indentation and ';' comments, opens a section on each '[name]' line and appends each key to the
 * latest section. On any format error it closes the stream, reports through bb_std_lang.error and
 * returns null. Lookups compare names without regard to case and return the first match, so a
 * duplicate name after the first is never found.
 */
package com.zenlera.botsboombang;

class c_IniReader
{
	c_List35 m_sections;
	
	public c_IniReader() {
		m_sections=null;
	}
	/**
	 * Lowercases both names on every comparison, so "GAME" finds a section read as "[Game]".
	 * Returns null when nothing matches.
	 */
	public final c_IniSection p_GetSection(String t_section) {
		String t_lowerSection=t_section.toLowerCase();
		c_Enumerator23 t_=this.m_sections.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IniSection t_section2=t_.p_NextObject();
			if(t_section2.m_name.toLowerCase().compareTo(t_lowerSection)==0){
				return t_section2;
			}
		}
		return null;
	}
	/**
	 * When the section or key is absent, returns a new key whose value joins the section and key
	 * with '_', so ("Menu","Title") yields "Menu_Title" rather than null.
	 */
	public final c_IniKey p_GetKey(String t_section,String t_key) {
		c_IniSection t_section2=this.p_GetSection(t_section);
		if(t_section2!=null){
			c_Enumerator24 t_=t_section2.m_keys.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_IniKey t_key2=t_.p_NextObject();
				if(t_key2.m_name.toLowerCase().compareTo(t_key.toLowerCase())==0){
					return t_key2;
				}
			}
		}
		c_IniKey t_result=(new c_IniKey()).m_IniKey_new();
		t_result.m_name=t_key;
		t_result.m_value=t_section+"_"+t_key;
		return t_result;
	}
	/**
	 * p_GetSection enumerates m_sections, so this initialiser must run before any lookup; the
	 * constructor leaves the list null.
	 */
	public final c_IniReader m_IniReader_new() {
		this.m_sections=(new c_List35()).m_List_new();
		return this;
	}
	public static c_IniReader m_Load(String t_url) {
		String t_path=bb_std_lang.replace(t_url,"monkey://data/","");
		c_VirtualStream t_stream=(new c_VirtualStream()).m_VirtualStream_new2(t_path);
		if(t_stream.m_stream.compareTo("")==0){
			bb_std_lang.error("File not found or empty: "+t_path);
			return null;
		}
		c_IniReader t_reader=(new c_IniReader()).m_IniReader_new();
		c_IniSection t_section=null;
		while(!t_stream.p_Eof()){
			String t_line=t_stream.p_ReadLine();
			int t_found;
			int t_i;
			if(t_line.length()>0 && (t_line.charAt(0)==9 || t_line.charAt(0)==' ')){
				// strip leading whitespace; a line of only whitespace becomes empty
				t_found=t_line.length();
				for(t_i=1;t_i<t_line.length();t_i=t_i+1){
					if(t_line.charAt(t_i)!=9 && t_line.charAt(t_i)!=' '){
						t_found=t_i;
						break;
					}
				}
				t_line=bb_std_lang.slice(t_line,t_found);
				if(t_line.startsWith("[")){
					t_stream.p_Close();
					bb_std_lang.error("Sections can't begin with white spaces.");
					return null;
				}
			}
			// A ';' starts a comment only at column 0 or after a tab or space: "a=1 ;x" keeps "a=1
			// ", while "a=1;x" is an error.
			int t_pos=t_line.indexOf(";",0);
			if(t_pos>=0){
				if(t_pos>0 && t_line.charAt(t_pos-1)!=9 && t_line.charAt(t_pos-1)!=' '){
					t_stream.p_Close();
					bb_std_lang.error("Expected spacing character before ';'.");
					return null;
				}
				t_line=bb_std_lang.slice(t_line,0,t_pos);
			}
			if(t_line.length()==0){
			}else if(t_line.charAt(0)=='['){
				// found stays 0 when no ']' follows, which is the error case. "[Game]" gives found
				// 5 and name "Game", and any text after ']' is dropped.
				t_found=0;
				for(t_i=1;t_i<t_line.length();t_i=t_i+1){
					if(t_line.charAt(t_i)==']'){
						t_found=t_i;
						break;
					}
				}
				if(t_found==0){
					t_stream.p_Close();
					bb_std_lang.error("Expected ']'.");
					return null;
				}
				t_section=(new c_IniSection()).m_IniSection_new();
				t_section.m_name=bb_std_lang.slice(t_line,1,t_found);
				t_reader.m_sections.p_AddLast35(t_section);
			}else{
				// Key lines are only accepted once a section header has been seen.
				if(t_section==null){
					t_stream.p_Close();
					bb_std_lang.error("Expected '[Section]' before.");
					return null;
				}
				// A line starting with '=' has no key name.
				if(t_line.indexOf("=",0)==0){
					t_stream.p_Close();
					bb_std_lang.error("Expected '='.");
					return null;
				}
				// end of the key name: first whitespace, then moved to the '='
				int t_nameEnd=0;
				// For "speed = 5", nameEnd becomes 5 at the space, then 6 at '=', and the name
				// slice "speed " loses its spaces. For "a b=1", the 'b' after the space triggers
				// the error.
				for(t_i=0;t_i<t_line.length();t_i=t_i+1){
					int t_c=t_line.charAt(t_i);
					if(t_nameEnd==0 && (t_c==9 || t_c==' ')){
						t_nameEnd=t_i;
					}else{
						if(t_nameEnd>0 && t_c!='='){
							t_stream.p_Close();
							bb_std_lang.error("Keynames can't contain white spaces.");
							return null;
						}
						if(t_c=='='){
							t_nameEnd=t_i;
							break;
						}
					}
				}
				c_IniKey t_key=(new c_IniKey()).m_IniKey_new();
				t_key.m_name=bb_std_lang.replace(bb_std_lang.replace(bb_std_lang.slice(t_line,0,t_nameEnd)," ",""),"\t","");
				// The value is everything after '=', trimmed, with each "~n" turned into a
				// newline.
				t_key.m_value=bb_std_lang.slice(t_line,t_nameEnd+1).trim();
				t_key.m_value=bb_std_lang.replace(t_key.m_value,"~n","\n");
				t_section.m_keys.p_AddLast36(t_key);
			}
		}
		t_stream.p_Close();
		return t_reader;
	}
	/**
	 * Returns "" when the section or key is missing, unlike p_GetKey.
	 */
	public final String p_GetValue2(String t_section,String t_key) {
		c_IniSection t_section2=this.p_GetSection(t_section);
		if(t_section2!=null){
			c_Enumerator24 t_=t_section2.m_keys.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_IniKey t_key2=t_.p_NextObject();
				if(t_key2.m_name.toLowerCase().compareTo(t_key.toLowerCase())==0){
					return t_key2.m_value;
				}
			}
		}
		return "";
	}
	/**
	 * A missing or empty value gives 0. A leading '-' removes every '-' and negates the rest, so
	 * "-12" gives -12. Integer.parseInt throws NumberFormatException on other non-numeric text.
	 */
	public final int p_GetValueAsInt(String t_section,String t_key) {
		String t_val=p_GetValue2(t_section,t_key).trim();
		if(t_val.compareTo("")==0){
			return 0;
		}else if(t_val.startsWith("-")){
			return -Integer.parseInt(bb_std_lang.replace(t_val,"-","").trim());
		}else{
			return Integer.parseInt(t_val.trim());
		}
	}
}
