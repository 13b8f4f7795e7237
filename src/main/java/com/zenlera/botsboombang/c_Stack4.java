/*
 * Growable array stack of c_MethodInfo that is seeded from an array and read back as an array
 * holding just its pushed entries.
 */
package com.zenlera.botsboombang;

class c_Stack4
{
	c_MethodInfo[] m_data=new c_MethodInfo[0];
	int m_length=0;
	public final c_Stack4 m_Stack_new2(c_MethodInfo[] t_data){
		m_data=(c_MethodInfo[])bb_std_lang.sliceArray(t_data,0,bb_std_lang.length(t_data));
		m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push10(c_MethodInfo t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// When full, capacity becomes length*2+10, so a seed of 5 grows to 20 slots on the
			// sixth push.
			m_data=(c_MethodInfo[])bb_std_lang.resize(m_data,m_length*2+10,c_MethodInfo.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_MethodInfo[] p_ToArray(){
		// The slice stops at m_length, which drops the unused capacity.
		return (c_MethodInfo[])bb_std_lang.sliceArray(m_data,0,m_length);
	}
}
