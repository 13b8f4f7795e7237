/*
 * Shows a modal panel with a background drawn at twice its pixel size, wrapped text and a close
 * button. p_AutoResize sizes the panel to the text and centres it on the virtual resolution, then
 * places the button. p_Update3 checks the button every update. On a click, p_OnOk plays the close
 * sound, pushes m_onCompleteEvent if one is set, and hides the panel. p_Show plays the open sound
 * before showing.
 */
package com.zenlera.botsboombang;

// Modal options requester with a close button
class c_GuiWidgetOptions extends c_GuiWidget
{
	c_Image m_img = null;
    c_BitmapFont m_font = null;
    c_GuiWidgetButton m_ok = null;
	String m_text = "";
    
   	/**
   	 * Pushed to the game event system when the close button is clicked; if it is null, nothing is
   	 * pushed.
   	 */
   	c_GameEvent m_onCompleteEvent = null;
	
	@Override public int p_Hide()
	{
		super.p_Hide();
		return 0;
	}
    
    public final void p_InitImage()
    {
        this.m_img = bb_scenegame.g_images.p_Get("gfx/gui/options/requester.png");
    }
    
    public final c_GuiWidgetOptions m_GuiWidgetOptions_new()
    {
		super.m_GuiWidget_new();
        this.m_isModal = true;
    	this.p_InitImage();
        
        // Initial size; p_AutoResize later replaces the height.
        this.m_rect.m_size.m_x = bb_blitzmaxfunctions.g_ImageWidth(this.m_img) * 2;
        this.m_rect.m_size.m_y = bb_blitzmaxfunctions.g_ImageWidth(this.m_img) * 2;
        
        // Falls back to the shared text font when no font is set.
        if (this.m_font == null)
        {
    		this.m_font = c_GameFonts.m_GetInstance().m_text.m_font;
    	}
        
    	this.m_ok = new c_GuiWidgetSoundButton().m_GuiWidgetSoundButton_new(bb_scenegame.g_images.p_Get("gfx/gui/options/closebutton.png"));
		this.m_ok.m_font = m_font;
        this.m_ok.m_text = "";
		// Placeholder x until p_AutoPosOkButton places the button.
		this.m_ok.m_rect.m_point.m_x = 100;
		this.p_AddChild(this.m_ok);
        
        return this;
    }
    
    public int p_AutoPosOkButton()
    {
    	// The button top sits 70 pixels above the panel bottom, and the button is centred
    	// horizontally using its own width.
    	this.m_ok.m_rect.m_point.m_y = this.m_rect.m_point.m_y + this.m_rect.m_size.m_y - 25 - 45;
    	this.m_ok.m_rect.m_point.m_x = this.m_rect.m_point.m_x + this.m_rect.m_size.m_x/2 - this.m_ok.m_rect.m_size.m_x/2;
    	return 0;
    }
    
    public final int p_AutoResize()
    {
    	this.m_rect.m_point.m_x = bb_blitzmaxfunctions.g_VirtualResolutionWidth()/2 - this.m_rect.m_size.m_x/2;
    	// Height is the wrapped text height at the inner width (panel width minus 50) plus 100 for
    	// margins; it has to be set before y is centred on the next line.
    	this.m_rect.m_size.m_y = c_UtilFont.m_GetHeight(this.m_font, this.m_text, (int)(this.m_rect.m_size.m_x - 50), 1.0f) + 50 + 50;
    	this.m_rect.m_point.m_y = bb_blitzmaxfunctions.g_VirtualResolutionHeight()/2 - this.m_rect.m_size.m_y/2;
    	this.p_AutoPosOkButton();
        
    	return 0;
    }
    
    @Override public int p_Render()
    {
        // Gui pixel assets
        bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_rect.m_point.m_x, this.m_rect.m_point.m_y);
        // The background is scaled by 2, and the text is then drawn unscaled at a 25-pixel inset.
        bb_graphics.g_Scale(2.0f, 2.0f);
		bb_graphics.g_DrawImage(this.m_img, 0, 0, 0);
		bb_graphics.g_PopMatrix();
        
        // Render text
		c_UtilFont.m_Draw(this.m_font, this.m_text, (int)(this.m_rect.m_point.m_x + 25), (int)(this.m_rect.m_point.m_y + 25), (int)(this.m_rect.m_size.m_x - 50.0f), 1.0f, false);
		return 0;
    }
    
    public final int p_LocaUpdate()
    {
    	// Runs every update, so the close button's label always stays empty.
    	this.m_ok.m_text = "";
    	return 0;
    }
    
    public final int p_PlayCloseSound()
    {
    	c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_REQUESTER_CLOSE, 1.0f, 0.0f, -1);
    	return 0;
    }
    
    public int p_OnOk()
    {
    	
    	p_PlayCloseSound();
        if (this.m_onCompleteEvent != null)
        {
        	c_GameEventSystem.m_PushEvent(this.m_onCompleteEvent);
		}
        
		this.p_Hide();
        
    	return 0;
    }
    
    @Override public int p_Update3()
    {
    	this.p_LocaUpdate();
		super.p_Update3();
        if (this.m_ok.p_IsClicked())
        {
    		this.p_OnOk();
        }
    	return 0;
    }
    
    public final int p_PlayOpenSound()
    {
    	c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_REQUESTER_OPEN, 1.0f, 0.0f, -1);
    	return 0;
    }
    
    @Override public int p_Show()
    {
    	p_PlayOpenSound();
    	super.p_Show();
    	return 0;
    }
}
