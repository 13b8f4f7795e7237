/*
 * Draws a button image at scale 2 plus four text labels at fixed offsets from the button centre:
 * the main text, m_subtext, a plus sign and m_count. p_DrawShadowText draws each label twice,
 * first a half-transparent black copy and then a coloured one, inside a matrix that p_Render sets
 * up.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetPremiumButton extends c_GuiWidgetSoundButton
{
	int m_count = 0;
    String m_subtext = "";
	
	public final c_GuiWidgetPremiumButton m_GuiWidgetPremiumButton_new()
	{
		super.m_GuiWidgetSoundButton_new(bb_scenegame.g_images.p_Get("gfx/gui/premiumbutton.png"));
		m_font = c_GameFonts.m_GetInstance().m_text.m_font;
		// Default number drawn next to the plus sign.
		m_count = 5;
		return this;
	}
    
    public final void p_DrawShadowText(String txt, int r, int g, int b)
    {
        bb_graphics.g_SetColor(0, 0, 0);
        bb_graphics.g_SetAlpha(0.5f);
        // The shadow offset applies in the caller's transformed space, so under the 1.1 scale it
        // becomes 4.4 by 6.6 pixels; the opposite translate restores the caller's matrix.
        bb_graphics.g_Translate(4.0f, 6.0f);
        m_font.p_DrawText(txt, 0, 0, 2);
        bb_graphics.g_Translate(-4.0f, -6.0f);
        bb_graphics.g_SetAlpha(1.0f);
        
        // Widget states 1 and 2, the same states that select frame 1 in p_Render, draw the label
        // white instead of the given colour.
        if (this.p_GetWidgetState() == 1 || this.p_GetWidgetState() == 2)
        {
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        }
        else
        {
            bb_graphics.g_SetColor((float)r, (float)g, (float)b);
        }
        
        m_font.p_DrawText(txt, 0.0f, 0.0f, 2);
        // Colour and alpha are reset so later drawing is not tinted.
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        bb_graphics.g_SetAlpha(1.0f);
    }
	
	@Override public final int p_Render()
	{
    	int offset = 0;
    	
		// Which animation frame?
        int frame = 0;
        int state = p_GetWidgetState();
    	if (state == 1 || state == 2)
    	{
            // Do we have any other image then disabled and normal?
    		if (m_img.p_Frames() > 1)
            {
                frame = 1;
    		}
    	}
		
	   // Draw with scaling
        bb_graphics.g_PushMatrix();
    	bb_graphics.g_Translate(m_rect.m_point.m_x, m_rect.m_point.m_y);
        bb_graphics.g_Scale(2.0f, 2.0f);
        
        
        if (m_fadeIt == true)
    	{
    		// Green pulses between 191 and 255: the angle grows by 0.2 degrees per millisecond, so
    		// one full cycle takes 1800 ms.
    		float col = 223.0f + (float)Math.sin(bb_app.g_Millisecs()/5.0f*bb_std_lang.D2R) * 32;
            bb_graphics.g_SetColor(255.0f, col, 255.0f);
    	}
        
        // Button centre in screen space, computed outside the scaled matrix and used as the origin
        // for every label.
        float x = offset + m_rect.m_point.m_x + (m_rect.m_size.m_x/2);
        float y = offset + m_rect.m_point.m_y + (m_rect.m_size.m_y/2);
		bb_graphics.g_DrawImage(m_img, 0, 0, frame);
        bb_graphics.g_PopMatrix();
        // Clears the pulse tint before the text is drawn.
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        
        
        // Draw text here
        
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(x - 130, y - (m_font.p_GetFontHeight()/2 + 10) * 1.1f);
        bb_graphics.g_Scale(1.1f, 1.1f);
        p_DrawShadowText(m_text, 255, 252, 184);
        bb_graphics.g_PopMatrix();
        
        // Subtext
        
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(x + 340, y + 20);
        bb_graphics.g_Scale(0.8f, 0.8f);
        p_DrawShadowText(m_subtext, 255, 252, 184);
        bb_graphics.g_PopMatrix();
        
        
        // Draw plus sign
        
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(x + 270, y - 135);
        bb_graphics.g_Scale(1.7f, 1.7f);
        p_DrawShadowText("+", 255, 200, 0);
        bb_graphics.g_PopMatrix();
        
        
        // Draw count
        
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(x + 390, y - 150);
        bb_graphics.g_Scale(1.8f, 1.8f);
        p_DrawShadowText("" + m_count, 0, 255, 255);
        bb_graphics.g_PopMatrix();
        
    	return 0;
	}
}
