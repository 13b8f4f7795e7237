/*
 * Wraps a c_Map11 so a for-each loop yields its values, starting from the map's first node.
 */
package com.zenlera.botsboombang;

class c_MapValues
{
	c_Map11 m_map = null;
	public final c_MapValues m_MapValues_new(c_Map11 f_map)
	{
		m_map = f_map;
		return this;
	}
	public final c_MapValues m_MapValues_new2()
	{
		return this;
	}
	public final c_ValueEnumerator p_ObjectEnumerator()
	{
		return new c_ValueEnumerator().m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
