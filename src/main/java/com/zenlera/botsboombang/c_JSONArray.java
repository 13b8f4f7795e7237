/*
 * JSON array node that keeps its items in insertion order and serialises them as text.
 */
package com.zenlera.botsboombang;

class c_JSONArray extends c_JSONDataItem
{
	c_List21 m_values;
	
	public c_JSONArray() {
		m_values=(new c_List21()).m_List_new();
	}
	public final c_JSONArray m_JSONArray_new() {
		super.m_JSONDataItem_new();
		this.m_dataType=2;
		return this;
	}
	public final void p_AddItem2(c_JSONDataItem t_dataItem) {
		this.m_values.p_AddLast21(t_dataItem);
	}
	public final c_Enumerator14 p_ObjectEnumerator() {
		return this.m_values.p_ObjectEnumerator();
	}
	@Override
	public final String p_ToString() {
		// Joins each item's own text with commas and no spaces, so items 1 and true give
		// "[1,true]". The capacity estimate of count*2+5 is only a starting size.
		c_StringBuilder t_retString=(new c_StringBuilder()).m_StringBuilder_new(this.m_values.p_Count()*2+5);
		boolean t_first=true;
		t_retString.p_AddString("[");
		c_Enumerator14 t_=this.m_values.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_JSONDataItem t_v=t_.p_NextObject();
			if(t_first){
				t_first=false;
			}else{
				t_retString.p_AddString(",");
			}
			t_retString.p_AddString(t_v.p_ToString());
		}
		t_retString.p_AddString("]");
		return t_retString.p_ToString();
	}
}
