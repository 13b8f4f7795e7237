/*
 * Iterates a c_Map2's keys by starting a c_KeyEnumerator6 at the map's first node, so m_map must
 * be set first.
 */
package com.zenlera.botsboombang;

class c_MapKeys6
{
	c_Map2 m_map=null;
	public final c_MapKeys6 m_MapKeys_new(c_Map2 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator6 p_ObjectEnumerator(){
		return (new c_KeyEnumerator6()).m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
