/*
 * Draws one image, shared by all instances, at double scale at a stored point.
 */
package com.zenlera.botsboombang;

class c_SpecialBigTileBlock2 extends c_SpecialBigTile{
	static c_Image m_img;
	float m_x;
	float m_y;
	public c_SpecialBigTileBlock2() {
		super();
		this.m_x=0.0f;
		this.m_y=0.0f;
	}
	/**
	 * Registers in the shared list for m_Clear. The -18, -11 offset is applied once here, so m_x
	 * and m_y already hold the draw origin, unlike in Block1.
	 */
	public final c_SpecialBigTileBlock2 m_SpecialBigTileBlock2_new(float px,float py) {
		super.m_SpecialBigTile_new();
		c_SpecialBigTile.m_list.p_AddLast32(this);
		this.m_x=px-((float)18);
		this.m_y=py-((float)11);
		return this;
	}
	public final c_SpecialBigTileBlock2 m_SpecialBigTileBlock2_new2() {
		super.m_SpecialBigTile_new();
		return this;
	}
	@Override
	public final void p_Render() {
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_x,this.m_y);
		bb_graphics.g_Scale(((float)2),((float)2));
		bb_graphics.g_DrawImage(c_SpecialBigTileBlock2.m_img,((float)0),((float)0),0);
		bb_graphics.g_PopMatrix();
	}
}
