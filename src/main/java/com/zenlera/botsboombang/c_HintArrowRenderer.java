/*
 * A GUI widget that draws every active hint arrow when the GUI renders it.
 */
package com.zenlera.botsboombang;

class c_HintArrowRenderer extends c_GuiWidget
{
	/**
	 * Gives the widget a zero-size rectangle at the origin; the arrows are drawn at their own
	 * coordinates.
	 */
	public final c_HintArrowRenderer m_HintArrowRenderer_new()
	{
		super.m_GuiWidget_new();
		m_rect.m_point.m_x=0.0f;
		m_rect.m_point.m_y=0.0f;
		m_rect.m_size.m_x=0.0f;
		m_rect.m_size.m_y=0.0f;
		return this;
	}
	@Override
	public final int p_Render()
	{
		c_HintArrow.m_RenderAll();
		return 0;
	}
}
