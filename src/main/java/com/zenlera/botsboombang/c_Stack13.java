/*
 * Growable stack of c_Product that starts empty, with indexed reads, a trimmed array copy and
 * enumeration through c_Enumerator29.
 */
package com.zenlera.botsboombang;

class c_Stack13
{
	c_Product[] m_data=new c_Product[0];
	int m_length=0;
	static c_Product m_NIL;
	public final c_Stack13 m_Stack_new(){
		return this;
	}
	public final void p_Push40(c_Product t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// A full stack grows to length*2+10 slots, for example 10, then 30, then 70.
			m_data=(c_Product[])bb_std_lang.resize(m_data,m_length*2+10,c_Product.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_Product p_Get2(int t_index){
		// The index is not checked against m_length, so keep it below p_Length2.
		return m_data[t_index];
	}
	public final c_Product[] p_ToArray(){
		return (c_Product[])bb_std_lang.sliceArray(m_data,0,m_length);
	}
	public final c_Enumerator29 p_ObjectEnumerator(){
		return (new c_Enumerator29()).m_Enumerator_new(this);
	}
}
