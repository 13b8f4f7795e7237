/*
 * Wraps a c_Map12 so a for-each loop yields its values, starting from the map's first node.
 */
package com.zenlera.botsboombang;

class c_MapValues2
{
	c_Map12 m_map = null;
	public final c_MapValues2 m_MapValues_new(c_Map12 f_map)
	{
		m_map = f_map;
		return this;
	}
	public final c_MapValues2 m_MapValues_new2()
	{
		return this;
	}
	public final c_ValueEnumerator2 p_ObjectEnumerator()
	{
		return new c_ValueEnumerator2().m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
