/*
 * A growable stack of data buffers that can be walked with for-each through an Enumerator13 made
 * on this stack.
 */
package com.zenlera.botsboombang;

class c_Stack8
{
	c_DataBuffer[] m_data=new c_DataBuffer[0];
	int m_length=0;
	static c_DataBuffer m_NIL;
	public final c_Stack8 m_Stack_new(){
		return this;
	}
	public final void p_Push25(c_DataBuffer t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// Capacity grows to length*2+10, so 0 becomes 10, then 30.
			m_data=(c_DataBuffer[])bb_std_lang.resize(m_data,m_length*2+10,c_DataBuffer.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_Enumerator13 p_ObjectEnumerator(){
		return (new c_Enumerator13()).m_Enumerator_new(this);
	}
}
