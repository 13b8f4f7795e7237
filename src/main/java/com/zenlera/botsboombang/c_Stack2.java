/*
 * Growable array stack of c_FieldInfo that is seeded from an array and read back trimmed to its
 * length.
 */
package com.zenlera.botsboombang;

class c_Stack2
{
	c_FieldInfo[] m_data=new c_FieldInfo[0];
	int m_length=0;
	public final c_Stack2 m_Stack_new2(c_FieldInfo[] t_data){
		m_data=(c_FieldInfo[])bb_std_lang.sliceArray(t_data,0,bb_std_lang.length(t_data));
		m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push4(c_FieldInfo t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// Grows to length*2+10 when full; an empty seed gets 10 slots on the first push.
			m_data=(c_FieldInfo[])bb_std_lang.resize(m_data,m_length*2+10,c_FieldInfo.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_FieldInfo[] p_ToArray(){
		// Returns only the first m_length slots, not the spare capacity.
		return (c_FieldInfo[])bb_std_lang.sliceArray(m_data,0,m_length);
	}
}
