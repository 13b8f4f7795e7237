/*
 * Horizontal slider drawn as a bar scaled by 2 with a knob on it. m_sliderPosX holds the knob
 * position in pixels from the track start, which lies m_leftOffset pixels in from the left edge. A
 * mouse hit jumps the knob to the pointer and starts a drag, and p_Update3 adds the pointer's x
 * movement while the button is held. The percent methods convert the position to and from 0 to
 * 100. Both input paths clamp the position between 0 and the track length, the widget width minus
 * m_leftOffset.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetSliderHorizontal extends c_GuiWidget
{
	c_Image m_barImage = null;
	c_Image m_sliderImage = null;
	int m_frame = 0;
    /**
     * Pixels from the widget's left edge to the start of the track.
     */
    int m_leftOffset = 320;
	
	float m_sliderPosX = 0.0f;
	
	boolean m_startSlide = false;
	
	public final int p_SetBarImage(c_Image img)
	{
		m_barImage = img;
        // Size is twice the image size because p_Render draws the bar at scale 2; set it before
        // any percent call, since the track length depends on it.
        m_rect.m_size.m_x = bb_blitzmaxfunctions.g_ImageWidth(m_barImage)*2;
        m_rect.m_size.m_y = bb_blitzmaxfunctions.g_ImageHeight(m_barImage)*2;
		return 0;
	}
    
	public final int p_SetSliderImage(c_Image img)
	{
		m_sliderImage = img;
        // Mid-handling makes the knob draw centred on its translate point.
        bb_blitzmaxfunctions.g_MidHandleImage(m_sliderImage);
		return 0;
	}
    
    public final c_GuiWidgetSliderHorizontal m_GuiWidgetSliderHorizontal_new()
    {
        super.m_GuiWidget_new();
        this.p_SetBarImage(bb_graphics.g_LoadImage2("gfx/gui/options/slider.png", 461, 153, 2, c_Image.m_DefaultFlags));
        this.p_SetSliderImage(bb_graphics.g_LoadImage("gfx/gui/options/knob.png", 1, c_Image.m_DefaultFlags));
        return this;
    }
	
	
	/**
	 * Example: a bar 922 pixels wide gives a 602-pixel track, so 50 percent puts the knob at 301.
	 */
	public final int p_SetPositionInPercent(float percent)
	{
        
		m_sliderPosX = (m_rect.m_size.m_x - m_leftOffset) * percent / 100.0f;
		return 0;
	}
	
	/**
	 * Reverses p_SetPositionInPercent: 301 on a 602-pixel track gives 50.
	 */
	public final float p_GetPositionInPercent()
	{
		float percent = m_sliderPosX / (m_rect.m_size.m_x - m_leftOffset);
		return percent * 100.0f;
	}
	
	@Override public final int p_Update3()
	{
		// The drag ends as soon as mouse button 0 is up.
		if (bb_input.g_MouseDown(0) == 0)
        {
			m_startSlide = false;
		}
		
		if (m_startSlide == true)
		{
			// Adds this frame's pointer movement, then clamps the result to the track.
			m_sliderPosX += c_BaseApplication.m_GetInstance().m_touchEventHandler.m_mouseController.p_GetDX(0);
			
			if (m_sliderPosX < 0.0f)
			{
				m_sliderPosX = 0.0f;
			}
			
			if (m_sliderPosX > m_rect.m_size.m_x - m_leftOffset)
			{
				m_sliderPosX = m_rect.m_size.m_x - m_leftOffset;
			}	
		}
        
		return 0;
	}
	
	@Override public final int p_Render()
	{
		if (m_barImage != null && m_sliderImage != null)
		{
			// Convert m_sliderPosX into an effective, renderable position (min/max)
			
			float sliderX = m_sliderPosX;
			
			// This draw-time clamp changes only where the knob is drawn, not m_sliderPosX.
			int minXr = 1 + m_sliderImage.p_Width()/2;
			if (sliderX < minXr)
			{
				sliderX = minXr;
			}
			
			int maxXr = (int)(m_rect.m_size.m_x - m_sliderImage.p_Width()/2 - 1.0f);
			if (sliderX > maxXr)
			{
				sliderX = maxXr;
			}
            
            bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_rect.m_point.m_x, m_rect.m_point.m_y);
            bb_graphics.g_Scale(2.0f, 2.0f);
			bb_graphics.g_DrawImage(m_barImage, 0, 0, m_frame);
            bb_graphics.g_PopMatrix();
			
			bb_graphics.g_PushMatrix();
			// The track start offset is added here, and the knob is centred vertically on the bar.
			bb_graphics.g_Translate(m_rect.m_point.m_x + sliderX + (float)this.m_leftOffset, m_rect.m_point.m_y + m_rect.m_size.m_y/2);
            bb_graphics.g_Scale(2.0f, 2.0f);
			bb_graphics.g_DrawImage(m_sliderImage, 0, 0, 0);
			bb_graphics.g_PopMatrix();
		}
		else
		{
			// Fallback outline when an image is missing: red widget bounds and a green 4-pixel
			// marker at the raw position.
			bb_graphics.g_SetColor(255, 0, 0);
			bb_graphics.g_DrawRect(m_rect.m_point.m_x, m_rect.m_point.m_y, m_rect.m_size.m_x, m_rect.m_size.m_y);
			bb_graphics.g_SetColor(0, 255, 0);
			bb_graphics.g_DrawRect(m_rect.m_point.m_x + m_sliderPosX - 2, m_rect.m_point.m_y - 2, 4, m_rect.m_size.m_y + 4);
			bb_graphics.g_SetColor(255, 255, 255);
		}
        
		return 0;
	}
	
	@Override public final int p_OnMouseDown()
	{
		super.p_OnMouseDown();
		return 0;
	}
	
	@Override public final int p_OnMouseHit()
	{
		m_startSlide = true;
		// Pointer x is converted into track coordinates, then clamped the same way as during a
		// drag.
		m_sliderPosX = c_BaseApplication.m_GetInstance().m_touchEventHandler.m_mouseController.p_GetX(0) - this.m_rect.m_point.m_x - this.m_leftOffset;
		if (m_sliderPosX < 0.0f)
		{
			this.m_sliderPosX = 0.0f;
		}
		
		if (m_sliderPosX > m_rect.m_size.m_x - m_leftOffset)
		{
			m_sliderPosX = m_rect.m_size.m_x - m_leftOffset;
		}
		return 0;
	}
	
	@Override public final int p_OnMouseUp()
	{
		super.p_OnMouseUp();
		m_startSlide = false;
		return 0;
	}
	
}
