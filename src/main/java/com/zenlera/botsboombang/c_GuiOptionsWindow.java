/*
 * Options window with two sliders, music volume in slot 0 and effects volume in slot 1. They start
 * from c_UserProfile, write back to it on every update and apply volume live; OK saves the
 * profile.
 */
package com.zenlera.botsboombang;

class c_GuiOptionsWindow extends c_GuiWidgetOptions
{
	int m_slideTimer=0;
	c_GuiWidgetSliderHorizontal[] m_sliders=new c_GuiWidgetSliderHorizontal[2];
	
	public final int p_ReadInData()
	{
		m_sliders[0].p_SetPositionInPercent((float)c_UserProfile.m_musicVol);
		m_sliders[1].p_SetPositionInPercent((float)c_UserProfile.m_sfxVol);
		return 0;
	}
	public final c_GuiOptionsWindow m_GuiOptionsWindow_new()
	{
		super.m_GuiWidgetOptions_new();
		m_slideTimer=0;
		m_rect.m_size.m_x=1200.0f;
		p_AutoResize();
		m_rect.m_point.m_y=130.0f;
		m_rect.m_size.m_y=800.0f;
		// Runs before the sliders exist, so overrides must cope with children that are not created
		// yet.
		p_AutoPosOkButton();
		m_sliders[0]=(new c_GuiWidgetSliderHorizontal()).m_GuiWidgetSliderHorizontal_new();
		p_AddChild(m_sliders[0]);
		m_sliders[1]=(new c_GuiWidgetSliderHorizontal()).m_GuiWidgetSliderHorizontal_new();
		m_sliders[1].m_frame=1;
		p_AddChild(m_sliders[1]);
		
		
		// Must follow slider creation, because it writes into both sliders.
		p_ReadInData();
		return this;
	}
	public int p_Update3()
	{
		super.p_Update3();
		// Percentages are truncated to int, so 42.9 is stored as 42.
		c_UserProfile.m_musicVol=(int)m_sliders[0].p_GetPositionInPercent();
		c_UserProfile.m_sfxVol=(int)m_sliders[1].p_GetPositionInPercent();
		// The timer counts every frame, so the preview click plays at most once every 61 frames
		// while the effects slider is dragged.
		m_slideTimer+=1;
		if (m_sliders[1].m_startSlide && m_slideTimer>60) {
			m_slideTimer=0;
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_4,1.0f,0.0f,-1 );
		}
		
		if (m_sliders[1].m_startSlide || m_sliders[0].m_startSlide) {
			c_AfterglowSoundManager.m_GetInstance().p_SetGlobalAudio(true);
		}
		
		c_AfterglowSoundManager.m_GetInstance().p_UpdateVolume();
		return 0;
	}
	public int p_Render()
	{
		super.p_Render();
		return 0;
	}
	public int p_OnOk()
	{
		p_PlayCloseSound();
		c_UserProfile.m_Save();
		p_Hide();
		return 0;
	}
}
