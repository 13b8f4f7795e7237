/*
 * Collects strings in a growable array and joins them once at the end. Capacity doubles whenever
 * the array is full. The initial size is clamped to at least 1, so doubling always grows it.
 */
package com.zenlera.botsboombang;

class c_StringBuilder
{
	String[] m_retStrings;
	int m_index;
	public c_StringBuilder(){
		m_retStrings=bb_std_lang.emptyStringArray;
		m_index=0;
	}
	public final c_StringBuilder m_StringBuilder_new(int t_initialSize){
		m_retStrings=bb_std_lang.stringArray((t_initialSize<1 ? 1 : t_initialSize));
		return this;
	}
	public final void p_AddString(String t_add){
		if(m_index==bb_std_lang.length(m_retStrings)){
			m_retStrings=bb_std_lang.resize(m_retStrings,bb_std_lang.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_add;
		m_index+=1;
	}
	public final String p_ToString(){
		// With fewer than two strings added, slot 0 is returned directly, skipping the slice and
		// join.
		return (m_index<2 ? m_retStrings[0] : bb_std_lang.join("",(String[])bb_std_lang.sliceArray(m_retStrings,0,m_index)));
	}
}
