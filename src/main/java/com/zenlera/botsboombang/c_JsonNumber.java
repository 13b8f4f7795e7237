package com.zenlera.botsboombang;

/**
 * A JSON number, kept as its text.
 */
class c_JsonNumber{
	static c_JsonNumber m__zero;
	String m__value="";
	public final c_JsonNumber m_JsonNumber_new(String t_value){
		m__value=t_value;
		return this;
	}
	/**
	 * Truncated toward zero: "2.9" gives 2.
	 */
	public final int p_IntValue(){
		// A value beyond int range clamps, so "1e10" gives 2147483647.
		return (int)Double.parseDouble(m__value);
	}
}
