/*
 * Growable stack of c_XMLAttribute that starts empty and offers count and indexed reads.
 */
package com.zenlera.botsboombang;

class c_Stack10
{
	c_XMLAttribute[] m_data=new c_XMLAttribute[0];
	int m_length=0;
	static c_XMLAttribute m_NIL;
	public final c_Stack10 m_Stack_new(){
		return this;
	}
	public final void p_Push31(c_XMLAttribute t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// Capacity grows to length*2+10: 10 slots on the first push, 30 on the eleventh.
			m_data=(c_XMLAttribute[])bb_std_lang.resize(m_data,m_length*2+10,c_XMLAttribute.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_XMLAttribute p_Get2(int t_index){
		// Nothing checks the index against m_length, so keep it below p_Length2.
		return m_data[t_index];
	}
}
