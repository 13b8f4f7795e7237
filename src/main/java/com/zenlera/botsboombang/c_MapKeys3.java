/*
 * Iterates a c_Map24's keys by starting a c_KeyEnumerator3 at the map's first node; m_map must be
 * set first.
 */
package com.zenlera.botsboombang;

class c_MapKeys3
{
	c_Map24 m_map=null;
	public final c_MapKeys3 m_MapKeys_new(c_Map24 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator3 p_ObjectEnumerator(){
		return (new c_KeyEnumerator3()).m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
