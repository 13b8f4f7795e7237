/*
 * A growable stack of XML elements with a linear membership test over the live entries.
 */
package com.zenlera.botsboombang;

class c_Stack9
{
	c_XMLElement[] m_data=new c_XMLElement[0];
	int m_length=0;
	static c_XMLElement m_NIL;
	public final c_Stack9 m_Stack_new(){
		return this;
	}
	public final void p_Push28(c_XMLElement t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_XMLElement[])bb_std_lang.resize(m_data,m_length*2+10,c_XMLElement.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final boolean p_Contains4(c_XMLElement t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			// Compares by reference, so an equal but distinct element is not found. Cost grows
			// with the length.
			if(m_data[t_i]==t_value){
				return true;
			}
		}
		return false;
	}
	public final int p_Length2(){
		return m_length;
	}
}
