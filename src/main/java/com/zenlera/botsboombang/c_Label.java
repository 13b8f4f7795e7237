package com.zenlera.botsboombang;

/**
 * One text drawn centred on its position with the white game font, tinted by the current colour.
 */
class c_Label implements c_Renderable{
	String m_txt="";
	float m_scaleFactor=1.0f;
	c_Vector2D m_position=c_Vector2D.m_Zero();
	public final c_Label m_Label_new(){
		return this;
	}
	public final void p_OnRender(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_position.m_x,m_position.m_y);
		bb_graphics.g_Scale(m_scaleFactor,m_scaleFactor);
		c_GameFonts.m_GetInstance().m_text.p_Draw2(m_txt,0.0f,0.0f,true,0.0f,0.0f);
		// The pop matches the push, so the translate and scale do not carry over into later
		// drawing.
		bb_graphics.g_PopMatrix();
	}
}
