/*
 * Draws the button that opens the slot machine. The button pulses until the machine has been
 * opened once, when the constructor sets the highlight flag. It shows frame 0 with the free-spin
 * count, or frame 1 with no count when there are no spins.
 */
package com.zenlera.botsboombang;

class c_SlotMachineButton extends c_CallbackButton
{
	public final c_SlotMachineButton m_SlotMachineButton_new(int hotKey,c_Image image,c_OnCallbackButton callback) {
		super.m_CallbackButton_new(hotKey, image, callback);
		return this;
	}
	public final c_SlotMachineButton m_SlotMachineButton_new2() {
		super.m_CallbackButton_new2();
		return this;
	}
	@Override
	public final void p_OnRender() {
		if (m_sprite.m_visible) {
			// The zoom is saved and restored at the end so the pulse offset never builds up across
			// frames.
			final float origScaleX = m_sprite.m_zoom.m_x;
			final float origScaleY = m_sprite.m_zoom.m_y;
			if (c_UserProfile.m_currentUser.m_slotmachineHighlighted == 0) {
				m_sprite.m_zoom.m_x += ((float)Math.sin(bb_std_lang.D2R * (bb_app.g_Millisecs() / 15)) * 0.4f);
				m_sprite.m_zoom.m_y += ((float)Math.sin(bb_std_lang.D2R * (bb_app.g_Millisecs() / 15)) * 0.4f);
			}
			if (c_UserProfile.m_currentUser.m_freeSpins > 0) {
				m_sprite.m_frame = 0.0f;
				super.p_OnRender();
				bb_graphics.g_PushMatrix();
				// The count sits at a fixed offset inside the button and scales with the button's
				// current zoom.
				bb_graphics.g_Translate(m_sprite.m_position.m_x + 56.0f * m_sprite.m_zoom.m_x * 0.65f, m_sprite.m_position.m_y + 53.0f * m_sprite.m_zoom.m_y * 0.65f);
				bb_graphics.g_Scale(m_sprite.m_zoom.m_x * 0.65f, m_sprite.m_zoom.m_y * 0.65f);
				c_GameFonts.m_GetInstance().m_headline.p_Draw2(String.valueOf(c_UserProfile.m_currentUser.m_freeSpins), 0.0f, 0.0f, true, 0.0f, 0.0f);
				bb_graphics.g_PopMatrix();
			} else {
				m_sprite.m_frame = 1.0f;
				super.p_OnRender();
				// Frame 0 is restored so other readers of the sprite see the default frame.
				m_sprite.m_frame = 0.0f;
			}
			m_sprite.m_zoom.m_x = origScaleX;
			m_sprite.m_zoom.m_y = origScaleY;
		}
	}
}
