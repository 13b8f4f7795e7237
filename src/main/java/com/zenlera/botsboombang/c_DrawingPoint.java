/*
 * Plain x/y pair in floats, starting at the origin.
 */
package com.zenlera.botsboombang;

class c_DrawingPoint{
	float m_x;
	float m_y;
	public c_DrawingPoint(){
		m_x=.0f;
		m_y=.0f;
	}
	public final c_DrawingPoint m_DrawingPoint_new(){
		return this;
	}
}
