/*
 * Draws the progress map's achievement counter, an "achieved" caption and a clipped particle
 * layer, each placed by fixed offsets from the map sprite's position. p_OnRender relies on m_pMap
 * and m_parentSprite, which only the first constructor sets.
 */
package com.zenlera.botsboombang;

class c_MapParticleRenderer implements c_Renderable
{
	c_ProgressMap m_pMap = null;
	c_Sprite m_parentSprite = null;
	public final c_MapParticleRenderer m_MapParticleRenderer_new(c_ProgressMap f_map)
	{
		m_pMap = f_map;
		m_parentSprite = f_map.m_sprite;
		return this;
	}
	public final c_MapParticleRenderer m_MapParticleRenderer_new2()
	{
		return this;
	}
	@Override
	public final void p_OnRender()
	{
		// Nothing is drawn while a slot machine exists whose m_darken is 0.8 or more; because the
		// test is negated, a NaN darken still draws.
		if (m_pMap.m_sceneGame.m_slotmachine == null || !(m_pMap.m_sceneGame.m_slotmachine.m_darken >= 0.8f))
		{
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_parentSprite.m_position.m_x + 185.0f, m_parentSprite.m_position.m_y + 726.0f);
			bb_graphics.g_Scale(0.55f, 0.55f);
			// Each push/pop pair keeps the translate and scale local to one text block, so the
			// second block starts from the untouched outer matrix.
			c_GameFonts.m_GetInstance().m_text.p_DrawAlternate2(new int[]{255, 252, 184}, new int[]{0, 252, 0}, new int[]{255, 0, 0}, "@@" + String.valueOf(m_pMap.m_achievementCount) + "@@/@@28@@", 0.0f, 0.0f, true);
			bb_graphics.g_PopMatrix();
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate(m_parentSprite.m_position.m_x + 185.0f, m_parentSprite.m_position.m_y + 726.0f + 45.0f);
			bb_graphics.g_Scale(0.35f, 0.35f);
			bb_graphics.g_SetColor(0.0f, 252.0f, 0.0f);
			c_GameFonts.m_GetInstance().m_text.p_Draw2("achieved", 0.0f, 0.0f, true, 0.0f, 0.0f);
			bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
			bb_graphics.g_PopMatrix();
			// Clips particle drawing to a rectangle relative to the sprite; the returned old
			// scissor is dropped, so the reset below restores the full device area.
			c_MatrixHelper.m_SetScissorRelative(m_parentSprite.m_position.m_x - 588.0f, m_parentSprite.m_position.m_y + 388.0f, 1180.0f, 314.0f);
			c_ParticleSystem.m_GetInstance().p_Render2(4);
			c_MatrixHelper.m_ResetScissor(bb_std_lang.emptyFloatArray);
		}
	}
}
