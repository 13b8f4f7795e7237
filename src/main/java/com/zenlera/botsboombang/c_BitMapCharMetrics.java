/*
 * Per-glyph drawing offset, size and width for bitmap font characters.
 */
package com.zenlera.botsboombang;

class c_BitMapCharMetrics{
	c_DrawingPoint m_drawingOffset=new c_DrawingPoint().m_DrawingPoint_new();
	c_DrawingPoint m_drawingSize=new c_DrawingPoint().m_DrawingPoint_new();
	float m_drawingWidth=0.0f;
	public final c_BitMapCharMetrics m_BitMapCharMetrics_new(){
		return this;
	}
}
