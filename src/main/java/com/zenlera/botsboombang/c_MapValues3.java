/*
 * Wraps a c_Map25 so a for-each loop yields its values, starting from the map's first node.
 */
package com.zenlera.botsboombang;

class c_MapValues3
{
	c_Map25 m_map = null;
	public final c_MapValues3 m_MapValues_new(c_Map25 f_map)
	{
		m_map = f_map;
		return this;
	}
	public final c_MapValues3 m_MapValues_new2()
	{
		return this;
	}
	public final c_ValueEnumerator3 p_ObjectEnumerator()
	{
		return new c_ValueEnumerator3().m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
