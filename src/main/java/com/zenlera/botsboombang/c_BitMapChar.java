/*
 * Glyph of a bitmap font, storing its packed location and drawing metrics and loading its image on
 * demand.
 */
package com.zenlera.botsboombang;

class c_BitMapChar{
	int m_packedFontIndex=0;
	c_DrawingPoint m_packedPosition=new c_DrawingPoint().m_DrawingPoint_new();
	c_DrawingPoint m_packedSize=new c_DrawingPoint().m_DrawingPoint_new();
	c_BitMapCharMetrics m_drawingMetrics=new c_BitMapCharMetrics().m_BitMapCharMetrics_new();
	c_Image m_image=null;
	String m_imageResourceName="";
	String m_imageResourceNameBackup="";
	public final c_BitMapChar m_BitMapChar_new(){
		return this;
	}
	public final int p_SetImageResourceName(String t_value){
		m_imageResourceName=t_value;
		return 0;
	}
	public final boolean p_CharImageLoaded(){
		// Also true when no resource name is set, even if no image exists.
		return m_image!=null || m_imageResourceName.compareTo("")==0;
	}
	public final int p_LoadCharImage(){
		if(!p_CharImageLoaded()){
			m_image=bb_graphics.g_LoadImage(m_imageResourceName,1,c_Image.m_DefaultFlags);
			// The handle is the negated drawing offset, so drawing at the pen position applies
			// that offset.
			m_image.p_SetHandle(-m_drawingMetrics.m_drawingOffset.m_x,-m_drawingMetrics.m_drawingOffset.m_y);
			m_imageResourceNameBackup=m_imageResourceName;
			// Moving the name to the backup makes later calls skip loading.
			m_imageResourceName="";
		}
		return 0;
	}
}
