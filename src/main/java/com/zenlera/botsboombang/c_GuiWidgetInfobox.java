/*
 * Slides and scales a modal info box with a close button in and out. m_state picks the phase, 0
 * entering and 1 leaving. m_progress rises by 0.05 per p_Update3 and is clamped to 1, so each
 * phase takes 20 updates. p_Update3 moves the box sideways and hides it when the leaving phase
 * ends. p_Render scales the box about m_dest using the same progress. p_OnOk starts the leaving
 * phase instead of hiding the box at once.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetInfobox extends c_GuiWidgetRequester
{
    float m_dx = .0f;
    
    c_Vector2D m_start = c_Vector2D.m_Zero();
    c_Vector2D m_dest = c_Vector2D.m_Zero();
    
    float m_progress = 0.0f;
    c_TransitionSine m_transition = new c_TransitionSine().m_TransitionSine_new();
    int m_state = 0;
    
    c_TransitionOut m_transitionOut = new c_TransitionOut().m_TransitionOut_new(new c_TransitionSine().m_TransitionSine_new());
    
    
	public final c_GuiWidgetInfobox m_GuiWidgetInfobox_new()
	{
		super.m_GuiWidgetRequester_new();
		// Resting x, read after the requester constructor has centred the box; both slide phases
		// offset from it.
		m_dx = this.m_rect.m_point.m_x;
		
		// Pops the matrix pushed in p_Render after the children have been drawn
		this.p_AddChild(new c_PopMatrixGui().m_PopMatrixGui_new());
		
		m_start.m_x = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
		m_start.m_y = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f;
		m_start.m_x = 0.0f;
		m_start.m_y = 0.0f;
        
		// Centre of the virtual display, the point p_Render scales about.
		m_dest.m_x = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
		m_dest.m_y = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f;
		return this;
	}
    
    @Override public final int p_AutoPosOkButton()
    {
    	// Fixed offset from the box origin; p_Update3 reruns this every update so the button
    	// follows the slide.
    	m_ok.m_rect.m_point.m_x = this.m_rect.m_point.m_x + 1218;
    	m_ok.m_rect.m_point.m_y = this.m_rect.m_point.m_y + 83;
    	return 0;
    }
    
    /**
     * The requester constructor calls this after centring the box, so the positioning call below
     * already sees the final rect.
     */
    @Override public final void p_InitOkButton()
    {
        // Where to draw the okay button is different for this class
        this.m_ok = new c_GuiWidgetSoundButton().m_GuiWidgetSoundButton_new(bb_scenegame.g_images.p_Get("gfx/gui/options/closebutton.png"));
		this.m_ok.m_font = m_font;
        this.m_ok.m_text = "";
		this.p_AddChild(this.m_ok);
        
        this.p_AutoPosOkButton();
    }
    
    @Override public final int p_AutoResize()
    {
        // Resizing is done differently!
        
    	return 0;
    }
    
    /**
     * The base p_Update3 calls this every update; leaving it empty keeps the close button's empty
     * label from being replaced by the localized ok text.
     */
    @Override public final int p_LocaUpdate()
    {
        // Should be done manually!
    	return 0;
    }
    
	@Override public final int p_Render()
	{
        bb_graphics.g_PushMatrix();
        
        float scale = m_transition.p_Calculate(m_progress);
        if (m_state == 1)
        {
            scale = m_transitionOut.p_Calculate(1.0f - m_progress);
        }
        
        // Translating by (1 - scale) times m_dest and then scaling leaves m_dest fixed: with
        // m_dest.m_x at 640 and scale 0.5, x 640 maps to 320 + 320 = 640.
        bb_graphics.g_Translate((1.0f - scale) * m_dest.m_x, (1.0f - scale) * m_dest.m_y);
        bb_graphics.g_Scale(scale, scale);
		super.p_Render();
        
		return 0;
	}
    
    @Override public final int p_OnOk()
    {
    	p_PlayCloseSound();
		if (this.m_onCompleteEvent != null)
		{
			c_GameEventSystem.m_PushEvent(this.m_onCompleteEvent);
		}
        
        // Start the closing animation; the box hides itself when it is done
        m_progress = 0.0f;
        m_state = 1;
        
		return 0;
    }

	@Override public final int p_Update3()
	{
        if (m_state == 0)
        {
            m_progress = bb_math.g_Clamp2(m_progress + 0.05f, 0.0f, 1.0f);
            m_rect.m_point.m_x = m_dx + m_transition.p_Calculate(1.0f - m_progress) * c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth;
        }
        else
        if (m_state == 1)
        {
            // p_OnOk resets m_progress to 0, so the leaving slide also runs 20 updates before
            // p_Hide is called.
            m_progress = bb_math.g_Clamp2(m_progress + 0.05f, 0.0f, 1.0f);
            if (m_progress >= 1.0f)
            {
                p_Hide();
            }
            
            m_rect.m_point.m_x = m_dx - m_transitionOut.p_Calculate(m_progress) * c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth;
        }
        
		this.p_AutoPosOkButton();
		super.p_Update3();
        // After a phase has finished, a mouse hit anywhere closes the box, not only a hit on the
        // close button.
        if (c_Pointer.m_GetInstance().p_IsMouseHit(0) != 0 && m_progress >= 1.0f)
        {
    		this.p_OnOk();
        }

    	return 0;
    }
}
