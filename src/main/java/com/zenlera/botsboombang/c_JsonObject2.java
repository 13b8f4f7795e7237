package com.zenlera.botsboombang;

import java.util.Map;
import java.util.TreeMap;

/**
 * A flat JSON object of numbers by key, the form of the purchases file.
 */
class c_JsonObject2{
	/**
	 * TreeMap keeps the keys sorted, which gives p_ToJson its order.
	 */
	TreeMap<String,c_JsonNumber> m__data=new TreeMap<String,c_JsonNumber>();
	String m__json="";
	int m__pos=0;
	public final c_JsonObject2 m_JsonObject_new(){
		return this;
	}
	/**
	 * Parses text in the form p_ToJson writes; anything else throws c_JsonError.
	 */
	public final c_JsonObject2 m_JsonObject_new3(String t_json){
		m__json=t_json;
		p_Expect('{');
		// An empty "{}" is accepted. Otherwise there must be at least one pair.
		if(!p_Skip('}')){
			do{
				p_Expect('"');
				String t_key=p_ParseString();
				p_Expect(':');
				// A repeated key keeps its last value.
				m__data.put(t_key,p_ParseNumber());
			}while(p_Skip(','));
			p_Expect('}');
		}
		// Anything other than white space after the closing brace is an error.
		if(p_Peek()!=-1){
			bb_json.g_ThrowError();
		}
		return this;
	}
	public final int p_GetInt2(String t_key,int t_defval){
		c_JsonNumber t_value=m__data.get(t_key);
		return t_value!=null ? t_value.p_IntValue() : t_defval;
	}
	public final void p_SetInt(String t_key,int t_value){
		m__data.put(t_key,(new c_JsonNumber()).m_JsonNumber_new(String.valueOf(t_value)));
	}
	/**
	 * Keys in sorted order, for example {"hammer":2,"undo":1}.
	 */
	public final String p_ToJson(){
		StringBuilder t_buf=new StringBuilder("{");
		for(Map.Entry<String,c_JsonNumber> t_entry : m__data.entrySet()){
			// A length above 1 means a pair already follows the brace.
			if(t_buf.length()>1){
				t_buf.append(',');
			}
			t_buf.append('"').append(t_entry.getKey()).append("\":").append(t_entry.getValue().m__value);
		}
		return t_buf.append('}').toString();
	}
	/**
	 * Skips white space and returns the next char, or -1 at the end.
	 */
	public final int p_Peek(){
		// Every char up to and including space counts as white space, control chars too.
		while(m__pos<m__json.length() && m__json.charAt(m__pos)<=' '){
			m__pos+=1;
		}
		return m__pos<m__json.length() ? m__json.charAt(m__pos) : -1;
	}
	public final boolean p_Skip(char t_c){
		if(p_Peek()!=t_c){
			return false;
		}
		m__pos+=1;
		return true;
	}
	public final void p_Expect(char t_c){
		if(!p_Skip(t_c)){
			bb_json.g_ThrowError();
		}
	}
	/**
	 * Reads up to the closing quote; the opening one is already read. Keys are product ids, which
	 * hold no quotes or escapes.
	 */
	public final String p_ParseString(){
		int t_end=m__json.indexOf('"',m__pos);
		if(t_end==-1){
			bb_json.g_ThrowError();
		}
		String t_str=m__json.substring(m__pos,t_end);
		m__pos=t_end+1;
		return t_str;
	}
	public final c_JsonNumber p_ParseNumber(){
		// White space is skipped first, so t_start lands on the first sign or digit.
		p_Peek();
		int t_start=m__pos;
		while(m__pos<m__json.length() && "+-.eE0123456789".indexOf(m__json.charAt(m__pos))!=-1){
			m__pos+=1;
		}
		String t_number=m__json.substring(t_start,m__pos);
		// The scan above takes any run of these chars. The pattern then rejects "01", "+1" and
		// "1.".
		if(!t_number.matches("-?(0|[1-9][0-9]*)(\\.[0-9]+)?([eE][-+]?[0-9]+)?")){
			bb_json.g_ThrowError();
		}
		return (new c_JsonNumber()).m_JsonNumber_new(t_number);
	}
}
