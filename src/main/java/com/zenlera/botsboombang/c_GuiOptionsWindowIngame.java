/*
 * In-game options window that slides up from below and back down, adding Quit, Replay and an
 * options toggle button. m_offset moves by m_inOutSpeed on each update; p_Show resets it and makes
 * the speed positive, and p_OnOk flips the speed negative to start closing. When the offset drops
 * below 0, p_Hide pushes the event for whichever button set m_replayState or m_quitState, so a
 * click only records the choice until the slide-out ends.
 */
package com.zenlera.botsboombang;

// Level-related actions (replay, quit, level timer) are requested through game events
class c_GuiOptionsWindowIngame extends c_GuiOptionsWindow
{
	boolean m_replayState=false;
	boolean m_quitState=false;
	public final int p_Hide()
	{
		// The level timer stopped in p_Show is restarted on every close, whichever button caused
		// it.
		c_GameEventSystem.m_PushEvent( c_GameEventRestartLevelTimer.m_Create() );
		// Replay wins if both flags are set, and each flag is cleared once its event is pushed.
		if (m_replayState) {
			c_GameEventSystem.m_PushEvent( c_GameEventReplayLevel.m_Create() );
			m_replayState=false;
		} else if (m_quitState){
			c_GameEventSystem.m_PushEvent( c_GameEventGameOver.m_Create() );
			m_quitState=false;
		}
		
		super.p_Hide();
		return 0;
	}
	c_Image m_foot=null;
	c_GuiWidgetButton m_quit=null;
	
	public final int p_AutoPosOkButton()
	{
		// The base constructor calls this before m_quit is created, so the null check is required.
		if (m_quit!=null){
			m_quit.m_rect.m_point.m_y=m_ok.m_rect.m_point.m_y;
			m_quit.m_rect.m_point.m_x=(m_rect.m_point.m_x+m_rect.m_size.m_x)-m_quit.m_rect.m_size.m_x-25.0f;
		}
		return 0;
	}
	c_GuiWidgetButton m_replay=null;
	public final c_GuiOptionsWindowIngame m_GuiOptionsWindowIngame_new()
	{
		
		
		super.m_GuiOptionsWindow_new();
		m_foot=bb_scenegame.g_images.p_Get("gfx/gui/options/foot.png");	
		m_quit=(new c_GuiWidgetSoundButton()).m_GuiWidgetSoundButton_new(bb_scenegame.g_images.p_Get("gfx/gui/options/btn_red.png"));
		m_quit.m_font=m_font;
		m_quit.m_text="Quit Game";
		m_quit.m_rect.m_point.m_x=50.0f;
		
		
		p_AddChild(m_quit);
		m_replay=(new c_GuiWidgetSoundButton().m_GuiWidgetSoundButton_new2());
		m_replay.m_font=m_font;
		m_replay.m_text="Replay";
		m_replay.m_rect.m_point.m_x=50;
		p_AddChild(m_replay);
		
		p_AutoPosOkButton();
		p_ReadInData();
		
		// Resting y is half the virtual height minus 1024, for example -484 on a display 1080
		// high.
		m_destY=(int)((c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f)-1024.0f);
		m_rect.m_point.m_x=10.0f;
		m_rect.m_point.m_y=m_destY;
		// Bottom of the visible area in virtual units, including the vertical offset; the options
		// button sits 260 above it.
		float t_maxH=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight+(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_offsetY/c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomY);
	   	m_options=c_GuiWidgetImagebutton.m_Create(bb_constants2.g_RESPATH+"gfx/gui/options.png",0,(int)(t_maxH-260),1 );
		p_AddChild(m_options);
		c_PopMatrixGui t_c=new c_PopMatrixGui().m_PopMatrixGui_new();
		p_AddChild(t_c);
				
		
		return this;
	}
	public final int p_OnOk()
	{
		// Only the first press starts the slide-out; presses during closing keep the negative
		// speed and don't save again.
		if (m_inOutSpeed>0.0f) {
			p_PlayCloseSound();
			m_inOutSpeed=-m_inOutSpeed;
			c_UserProfile.m_Save();
		}
		
		return 0;
	}
	int m_destY=25;
	c_GuiWidgetImagebutton m_options=null;
	float m_inOutSpeed=0.05f;
	float m_offset=0.0f;
	c_TransitionCubic m_transition=(new c_TransitionCubic()).m_TransitionCubic_new();
	
	public final int p_Update3()
	{
		// At 0.05 per update the slide takes 20 updates in each direction.
		m_offset+=m_inOutSpeed;
		if (m_offset<0.0f) {
			m_offset=0.0f;
			p_Hide();
		}
		if (m_offset>1.0f) {
			m_offset=1.0f;
		}
		// The window is pushed below m_destY by the cubic transition of (1-offset) times the
		// virtual height.
		m_rect.m_point.m_y=(float)m_destY+(m_transition.p_Calculate(1.0f-m_offset)*c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight);
	   	// Children are placed relative to the animated window every update so they slide with it;
	   	// OK sits at x+1200, the window width set in the base constructor.
	   	m_ok.m_rect.m_point.m_x=m_rect.m_point.m_x+1200.0f;
	   	m_ok.m_rect.m_point.m_y=m_rect.m_point.m_y+58.0f;
		m_quit.m_rect.m_point.m_x=m_rect.m_point.m_x+345.0f;
		m_quit.m_rect.m_point.m_y=m_rect.m_point.m_y+1466.0f;
	    m_sliders[0].m_rect.m_point.m_x=m_rect.m_point.m_x+238;
	    m_sliders[0].m_rect.m_point.m_y=m_rect.m_point.m_y+360;
	    m_sliders[1].m_rect.m_point.m_x=m_rect.m_point.m_x+238;
	    m_sliders[1].m_rect.m_point.m_y=m_rect.m_point.m_y+642;
	    m_replay.m_rect.m_point.m_x=m_rect.m_point.m_x+345;
	    m_replay.m_rect.m_point.m_y=m_rect.m_point.m_y+1062;
	    super.p_Update3();
	    if (m_quit.p_IsClicked()) {
	    	p_OnOk();
	        m_quitState=true;
	    	}
	    // The options button closes the window without setting a flag, so only the timer restart
	    // is sent.
	    if (m_options.p_IsClicked()) {
	    	c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1,1.0f,0.0f,-1 );
	    	p_OnOk();
	    	}
	    if (m_replay.p_IsClicked()) {
	    	c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1,1.0f,0.0f,-1 );
	    	p_OnOk();
	        m_replayState=true;
	    	}
	    
		return 0;
	}

	public final int p_Render()
	{
		bb_graphics.g_PushMatrix();
		
		super.p_Render();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_rect.m_point.m_x+82,m_rect.m_point.m_y+1935);
		bb_graphics.g_Scale(2.0f,2.0f);
		bb_graphics.g_DrawImage(m_foot,0,0,0);
		bb_graphics.g_PopMatrix();
		
		return 0;
	}
	public final int p_Show()
	{
		// Clears leftover choices and restarts the slide-in from fully hidden, forcing the speed
		// positive in case the last close left it negative.
		m_replayState=false;
		m_quitState=false;
		m_offset=0.0f;
		if (m_inOutSpeed<0.0f) {
			m_inOutSpeed=-m_inOutSpeed;
		}
		c_GameEventSystem.m_PushEvent( c_GameEventStopLevelTimer.m_Create() );
	    super.p_Show();
	    return 0;
	}
}
