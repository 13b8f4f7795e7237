/*
 * Lets callers iterate a c_Map13's keys, once m_MapKeys_new has set the map, by starting a
 * c_KeyEnumerator at its first node.
 */
package com.zenlera.botsboombang;

class c_MapKeys
{
	c_Map13 m_map=null;
	public final c_MapKeys m_MapKeys_new(c_Map13 t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return (new c_KeyEnumerator()).m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
