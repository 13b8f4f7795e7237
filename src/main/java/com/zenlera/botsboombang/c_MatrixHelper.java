/*
 * Helpers that read the current graphics matrix and turn local rectangles into device-space
 * scissor regions. m_GetScale and m_GetTranslate fill the shared static m_matrix, and
 * m_SetScissorRelative uses both to intersect a new clip area with the current one. m_ResetScissor
 * restores a saved rectangle or the whole device.
 */
package com.zenlera.botsboombang;

abstract class c_MatrixHelper
{
	/**
	 * Shared scratch buffer, overwritten by every m_GetScale and m_GetTranslate call.
	 */
	static float[] m_matrix;
	public static c_Vector2D m_GetScale()
	{
		bb_graphics.g_GetMatrix2(m_matrix);
		// Entries 0 and 3 are taken as the x and y scale; entries 4 and 5 below are the
		// translation.
		return new c_Vector2D().m_Vector2D_new(m_matrix[0], m_matrix[3]);
	}
	public static c_Vector2D m_GetTranslate()
	{
		bb_graphics.g_GetMatrix2(m_matrix);
		return new c_Vector2D().m_Vector2D_new(m_matrix[4], m_matrix[5]);
	}
	/**
	 * Example: old scissor (0,0,800,600), scale 0.5, translate (100,50), rect (-300,0,400,200)
	 * gives corners (-50,50)-(150,150), clipped to (0,50) with size 150x100. The returned array is
	 * the old scissor as x,y,w,h.
	 */
	public static float[] m_SetScissorRelative(float f_x, float f_y, float f_width, float f_height)
	{
		float[] t_oldScissor = bb_graphics.g_GetScissor();
		// Both rectangles are switched to corner form so intersection is a plain max/min per edge.
		t_oldScissor[2] = t_oldScissor[0] + t_oldScissor[2];
		t_oldScissor[3] = t_oldScissor[1] + t_oldScissor[3];
		c_Vector2D t_scale = c_MatrixHelper.m_GetScale();
		c_Vector2D t_translate = c_MatrixHelper.m_GetTranslate();
		float[] t_newScissor = new float[]{
			t_scale.m_x * f_x + t_translate.m_x,
			t_scale.m_y * f_y + t_translate.m_y,
			t_scale.m_x * f_width,
			t_scale.m_y * f_height
		};
		t_newScissor[2] = t_newScissor[0] + t_newScissor[2];
		t_newScissor[3] = t_newScissor[1] + t_newScissor[3];
		t_newScissor[0] = bb_math.g_Max2(t_oldScissor[0], t_newScissor[0]);
		t_newScissor[1] = bb_math.g_Max2(t_oldScissor[1], t_newScissor[1]);
		t_newScissor[2] = bb_math.g_Min2(t_oldScissor[2], t_newScissor[2]);
		t_newScissor[3] = bb_math.g_Min2(t_oldScissor[3], t_newScissor[3]);
		t_newScissor[2] = t_newScissor[2] - t_newScissor[0];
		t_newScissor[3] = t_newScissor[3] - t_newScissor[1];
		// Converts the saved scissor back to x,y,w,h so it can be passed straight to
		// m_ResetScissor.
		t_oldScissor[2] = t_oldScissor[2] - t_oldScissor[0];
		t_oldScissor[3] = t_oldScissor[3] - t_oldScissor[1];
		// After intersection these only act when the old scissor itself starts above or left of
		// zero.
		if (t_newScissor[0] < 0.0f)
		{
			t_newScissor[2] = t_newScissor[2] - bb_math.g_Abs2(t_newScissor[0]);
			t_newScissor[0] = 0.0f;
		}
		if (t_newScissor[1] < 0.0f)
		{
			t_newScissor[3] = t_newScissor[3] - bb_math.g_Abs2(t_newScissor[1]);
			t_newScissor[1] = 0.0f;
		}
		if (t_newScissor[2] < 0.0f)
		{
			t_newScissor[2] = 0.0f;
		}
		if (t_newScissor[3] < 0.0f)
		{
			t_newScissor[3] = 0.0f;
		}
		bb_graphics.g_SetScissor(t_newScissor[0], t_newScissor[1], t_newScissor[2], t_newScissor[3]);
		return t_oldScissor;
	}
	public static void m_SetScissorRelative2(c_Vector2D f_pos, c_Vector2D f_size)
	{
		m_SetScissorRelative(f_pos.m_x, f_pos.m_y, f_size.m_x, f_size.m_y);
	}
	public static void m_ResetScissor(float[] f_oldScissor)
	{
		// An empty array, or any length other than 4, falls back to the full device size.
		if (f_oldScissor.length == 0 || bb_std_lang.length(f_oldScissor) != 4)
		{
			bb_graphics.g_SetScissor(0.0f, 0.0f, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight());
		}
		else
		{
			bb_graphics.g_SetScissor(f_oldScissor[0], f_oldScissor[1], f_oldScissor[2], f_oldScissor[3]);
		}
	}
}
