/*
 * Base modal requester: a background scaled by 2 and centred on the virtual display, with wrapped
 * text, an optional icon, an OK button and share buttons when social features are on. The
 * constructor centres the box in p_InitImage before calling p_InitOkButton, so overrides of either
 * can rely on the rect. p_Update3 refreshes the OK label and runs the base update. It then reacts
 * to clicks: OK closes the box through p_OnOk, and each share button opens its stored URL.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetRequester extends c_GuiWidget
{
	c_Image m_img = null;
	/**
	 * Static, so one font is shared by every requester; only the first constructor that finds it
	 * null sets it.
	 */
	static c_BitmapFont m_font;
	c_GuiWidgetButton m_ok = null;
	String m_text = "";
   	c_GameEvent m_onCompleteEvent = null;
	
	c_GuiWidgetImagebutton m_facebook = null;
	c_GuiWidgetImagebutton m_twitter = null;
	
	String m_facebookUrl = "";
	String m_twitterUrl = "";
	
	/**
	 * Drawn centred on the top-right corner; p_Hide clears it, so it must be set again for each
	 * showing.
	 */
	c_Image m_icon = null;
	
    public void p_InitImage()
    {
    	this.m_img = bb_scenegame.g_images.p_Get("gfx/gui/infobox.png");
        
        // Widget size is twice the image size because p_Render draws the image at scale 2.
        this.m_rect.m_size.m_x = this.m_img.p_Width()*2;
        this.m_rect.m_size.m_y = this.m_img.p_Height()*2;
    	this.m_rect.m_point.m_x = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f - this.m_rect.m_size.m_x/2;
    	this.m_rect.m_point.m_y = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f - this.m_rect.m_size.m_y/2;
    }
    
    public void p_InitOkButton()
    {
    	this.m_ok = new c_GuiWidgetSoundButton().m_GuiWidgetSoundButton_new2();
		this.m_ok.m_font = m_font;
        
		// Temporary x; p_AutoPosOkButton computes the real position.
		this.m_ok.m_rect.m_point.m_x = 100;
		this.p_AddChild(this.m_ok);
    }
    
    public final c_GuiWidgetRequester m_GuiWidgetRequester_new()
    {
		super.m_GuiWidget_new();
    	this.p_InitImage();
    	// The font is set before p_InitOkButton, which hands it to the button.
    	if (m_font == null)
    	{
    		m_font = c_GameFonts.m_GetInstance().m_text.m_font;
    	}
        this.m_isModal = true;
    	this.p_InitOkButton();
        return this;
    }
    
    public final  int p_SetText(String text)
    {
    	this.m_text = text;
    	return 0;
    }
    
    public int p_AutoPosOkButton()
    {
    	// The button top sits 70 pixels above the box bottom, and the button is centred
    	// horizontally using its own width.
    	this.m_ok.m_rect.m_point.m_y = this.m_rect.m_point.m_y + this.m_rect.m_size.m_y - 25 - 45;
    	this.m_ok.m_rect.m_point.m_x = this.m_rect.m_point.m_x + this.m_rect.m_size.m_x/2 - this.m_ok.m_rect.m_size.m_x/2;
    	return 0;
    }
    
    /**
     * Recentres the box for the current virtual resolution and moves the OK button with it; the
     * size is kept.
     */
    public int p_AutoResize()
    {
    	this.m_rect.m_point.m_x = bb_blitzmaxfunctions.g_VirtualResolutionWidth()/2 - this.m_rect.m_size.m_x/2;
		
    	this.m_rect.m_point.m_y = bb_blitzmaxfunctions.g_VirtualResolutionHeight()/2 - this.m_rect.m_size.m_y/2;
        
    	this.p_AutoPosOkButton();
    	return 0;
    }
    
    /**
     * Both buttons are placed from the OK button's y, so the OK button must be positioned first.
     * Facebook sits 75 pixels in from the right edge and Twitter 50 pixels left of it. When social
     * features are off, nothing is created and both fields stay null.
     */
    public final int p_CreateShareButtons(String headline, String subheadline, String description, String message)
    {
    	if (c_GameConfig.m_GetInstance().p_UseSocialFeatures() == true)
    	{
    		this.m_facebook = c_GuiWidgetImagebutton.m_Create(bb_constants2.g_RESPATH + "gfx/misc/facebook.png", (int)(this.m_rect.m_point.m_x + this.m_rect.m_size.m_x - 50 - 25), (int)(this.m_ok.m_rect.m_point.m_y - 5), 0);
    		this.m_twitter = c_GuiWidgetImagebutton.m_Create(bb_constants2.g_RESPATH + "gfx/misc/twitter.png", (int)(this.m_facebook.m_rect.m_point.m_x - 50), (int)(this.m_ok.m_rect.m_point.m_y - 5), 0);
    		
    		this.p_AddChild(this.m_facebook);
    		this.p_AddChild(this.m_twitter);
    		
    		this.m_facebookUrl = c_GameConfig.m_GetInstance().p_GetFacebookShareUrl(headline, subheadline, description, message);
    		this.m_twitterUrl = c_GameConfig.m_GetInstance().p_GetTwitterShareUrl(message);
    	}
    	
	    return 0;
    }
    
    @Override public final int p_Hide()
    {
    	super.p_Hide();
    	this.m_icon = null;
    	return 0;
    }
    
    public final int p_PlayCloseSound()
    {
    	c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_REQUESTER_CLOSE, 1.0f, 0.0f, -1);
    	return 0;
    }
    
    public int p_OnOk()
    {
    	this.p_PlayCloseSound();
        if (this.m_onCompleteEvent != null)
        {
        	c_GameEventSystem.m_PushEvent(this.m_onCompleteEvent);
		}
		this.p_Hide();
    	return 0;
    }
    
    @Override public int p_Render()
    {
        bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_rect.m_point.m_x, this.m_rect.m_point.m_y);
        bb_graphics.g_Scale(2.0f, 2.0f);
		bb_graphics.g_DrawImage(this.m_img, 0, 0, 0);
		bb_graphics.g_PopMatrix();
        
        if (this.m_icon != null)
        {
        	// The icon's centre lands on the box's top edge, 15 pixels left of its right edge.
        	bb_graphics.g_DrawImage(this.m_icon, m_rect.m_point.m_x - bb_blitzmaxfunctions.g_ImageWidth(this.m_icon)/2 - 15 + this.m_rect.m_size.m_x, m_rect.m_point.m_y - bb_blitzmaxfunctions.g_ImageHeight(this.m_icon)/2, 0);
        }
        
		// Text starts at a fixed inset of 281, 330 from the box origin, wraps at 1018 pixels and
		// is drawn at 0.8 scale.
		c_UtilFont.m_Draw(this.m_font, this.m_text, (int)(this.m_rect.m_point.m_x + 281), (int)(this.m_rect.m_point.m_y + 330), 1018, 0.8f, true);
		return 0;
    }
    
    /**
     * Called every update, so the OK label follows the current language.
     */
    public int p_LocaUpdate()
    {	
    	if (this.m_ok != null)
        {
        	this.m_ok.m_text = bb_localization.g__("dialogs", "ok").p_ToString();
        }
    	return 0;
    }
    
    @Override public int p_Update3()
    {
    	this.p_LocaUpdate();
		super.p_Update3();
        if (this.m_ok != null)
        {
            if (this.m_ok.p_IsClicked())
            {
        		this.p_OnOk();
            }
        }
        
        // Null when p_CreateShareButtons was not called or social features are off.
        if (this.m_facebook != null)
        {
        	if (this.m_facebook.p_IsClicked() == true)
        	{
        		Http.OpenUrl(this.m_facebookUrl);
        	}
        }
        
        if (this.m_twitter != null)
        {
        	if (this.m_twitter.p_IsClicked() == true)
        	{
        		Http.OpenUrl(this.m_twitterUrl);
        	}
        }
        
    	return 0;
    }
    
    public final int p_PlayOpenSound()
    {
    	c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_REQUESTER_OPEN, 1.0f, 0.0f, -1);
    	return 0;
    }
    
    @Override public final int p_Show()
    {
    	p_PlayOpenSound();
    	super.p_Show();
    	return 0;
    }
}
