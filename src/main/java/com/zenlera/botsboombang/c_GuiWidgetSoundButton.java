/*
 * Adds interface sounds to an image button: a click sound when it is hit and a hover sound when
 * the pointer moves over it, both sent to the shared sound manager.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetSoundButton extends c_GuiWidgetButtonImage
{
	public final c_GuiWidgetSoundButton m_GuiWidgetSoundButton_new(c_Image t_i)
	{
		super.m_GuiWidgetButtonImage_new2(t_i);
		return this;
	}
	public final c_GuiWidgetSoundButton m_GuiWidgetSoundButton_new2()
	{
		super.m_GuiWidgetButtonImage_new();
		return this;
	}
	/**
	 * Runs the base click handling first and then plays the click sound at full volume and centre
	 * pan; -1 leaves the choice of channel to the sound manager.
	 */
	@Override
	public final int p_OnMouseHit()
	{
		super.p_OnMouseHit();
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1,1.0f,0.0f,-1);
		return 0;
	}
	/**
	 * Plays the hover sound before the base hover handling, which is the reverse of the order used
	 * for clicks.
	 */
	@Override
	public final int p_OnMouseOver2()
	{
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_HOVER,1.0f,0.0f,-1);
		super.p_OnMouseOver2();
		return 0;
	}
}
