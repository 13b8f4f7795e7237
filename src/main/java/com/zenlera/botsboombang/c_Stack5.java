/*
 * A growable stack of function infos. The constructor method fills it with a slice of a given
 * array, Push appends, and ToArray returns the live entries as an array.
 */
package com.zenlera.botsboombang;

class c_Stack5
{
	c_FunctionInfo[] m_data=new c_FunctionInfo[0];
	int m_length=0;
	public final c_Stack5 m_Stack_new2(c_FunctionInfo[] t_data){
		m_data=(c_FunctionInfo[])bb_std_lang.sliceArray(t_data,0,bb_std_lang.length(t_data));
		m_length=bb_std_lang.length(t_data);
		return this;
	}
	public final void p_Push13(c_FunctionInfo t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// When full, capacity grows to twice the length plus 10: 0 becomes 10, then 30, then
			// 70.
			m_data=(c_FunctionInfo[])bb_std_lang.resize(m_data,m_length*2+10,c_FunctionInfo.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final c_FunctionInfo[] p_ToArray(){
		return (c_FunctionInfo[])bb_std_lang.sliceArray(m_data,0,m_length);
	}
}
