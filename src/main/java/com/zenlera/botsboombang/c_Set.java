/*
 * Keeps a set of strings as the keys of a c_Map2, with null values. m_Set_new must supply the map
 * before insert or remove is used.
 */
package com.zenlera.botsboombang;

class c_Set{
	c_Map2 m_map;
	public c_Set(){
		m_map=null;
	}
	public final c_Set m_Set_new(c_Map2 t_map){
		m_map=t_map;
		return this;
	}
	public final c_Set m_Set_new2(){
		return this;
	}
	public final int p_Insert14(String t_value){
		m_map.p_Insert(t_value,null);
		return 0;
	}
	public final int p_Remove4(String t_value){
		m_map.p_Remove4(t_value);
		return 0;
	}
	public final c_KeyEnumerator6 p_ObjectEnumerator(){
		return m_map.p_Keys().p_ObjectEnumerator();
	}
}
