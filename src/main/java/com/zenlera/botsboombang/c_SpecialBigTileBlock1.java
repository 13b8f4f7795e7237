/*
 * Draws one image, shared by all instances, at double scale at a stored point.
 */
package com.zenlera.botsboombang;

class c_SpecialBigTileBlock1 extends c_SpecialBigTile{
	static c_Image m_img;
	float m_x;
	float m_y;
	public c_SpecialBigTileBlock1() {
		super();
		this.m_x=0.0f;
		this.m_y=0.0f;
	}
	/**
	 * Registers in the shared list so that m_Clear frees it; the second constructor does not
	 * register. The raw position is kept and shifted by -16, -18 only when drawn.
	 */
	public final c_SpecialBigTileBlock1 m_SpecialBigTileBlock1_new(float px,float py) {
		super.m_SpecialBigTile_new();
		c_SpecialBigTile.m_list.p_AddLast32(this);
		this.m_x=px;
		this.m_y=py;
		return this;
	}
	public final c_SpecialBigTileBlock1 m_SpecialBigTileBlock1_new2() {
		super.m_SpecialBigTile_new();
		return this;
	}
	@Override
	public final void p_Render() {
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_x-((float)16),this.m_y-((float)18));
		bb_graphics.g_Scale(((float)2),((float)2));
		bb_graphics.g_DrawImage(c_SpecialBigTileBlock1.m_img,((float)0),((float)0),0);
		bb_graphics.g_PopMatrix();
	}
}
