package com.zenlera.botsboombang;

/**
 * Stand-in for the Spine skeletal animation runtime: the setup data of a slot.
 */
class c_SpineSlotData{
	String m_Name="";
	public final c_SpineSlotData m_SpineSlotData_new(String t_name){
		m_Name=t_name;
		return this;
	}
}
