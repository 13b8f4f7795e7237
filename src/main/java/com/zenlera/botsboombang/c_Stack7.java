/*
 * A growable stack of async event sources that can drop every occurrence of one value in place,
 * with Length giving the live count.
 */
package com.zenlera.botsboombang;

class c_Stack7
{
	c_IAsyncEventSource[] m_data=new c_IAsyncEventSource[0];
	int m_length=0;
	static c_IAsyncEventSource m_NIL;
	public final c_Stack7 m_Stack_new(){
		return this;
	}
	public final void p_Push19(c_IAsyncEventSource t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_IAsyncEventSource[])bb_std_lang.resize(m_data,m_length*2+10,c_IAsyncEventSource.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	/**
	 * Removes every entry equal to the value, keeping the order of the rest.
	 */
	public final void p_RemoveEach(c_IAsyncEventSource t_value){
		int t_j=0;
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			// Matches by reference identity, not equals(). Surviving entries slide down to index
			// t_j, so their order is kept.
			if(m_data[t_i]!=t_value){
				m_data[t_j]=m_data[t_i];
				t_j+=1;
			}
		}
		// Slots past the new length are set to m_NIL, so the array no longer holds the removed
		// entries.
		for(int t_i=t_j;t_i<m_length;t_i=t_i+1){
			m_data[t_i]=m_NIL;
		}
		m_length=t_j;
	}
	public final int p_Length2(){
		return m_length;
	}
}
