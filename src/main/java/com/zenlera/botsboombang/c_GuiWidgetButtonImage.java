/*
 * Button that draws a bitmap at twice its size and overlays a shadowed, scaled label. It can
 * optionally pulse its tint. A two-frame image shows frame 1 while hovered or pressed.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetButtonImage extends c_GuiWidgetButton{
	c_Image m_img;
	public c_GuiWidgetButtonImage(){
		m_img=null;
	}
	public final c_GuiWidgetButtonImage m_GuiWidgetButtonImage_new(){
		super.m_GuiWidgetButton_new();
		m_img=bb_graphics.g_LoadImage("gfx/gui/options/btn_green.png",1,c_Image.m_DefaultFlags);
		// The rect is twice the image size because p_Render draws the image with Scale(2,2), which
		// keeps hit testing aligned with what is drawn.
		m_rect.m_size.m_y=bb_blitzmaxfunctions.g_ImageHeight(m_img)*2;
		m_rect.m_size.m_x=bb_blitzmaxfunctions.g_ImageWidth(m_img)*2;
		return this;
	}
	public final c_GuiWidgetButtonImage m_GuiWidgetButtonImage_new2(c_Image t_image){
		super.m_GuiWidgetButton_new();
		m_img=t_image;
		m_rect.m_size.m_y=bb_blitzmaxfunctions.g_ImageHeight(m_img)*2;
		m_rect.m_size.m_x=bb_blitzmaxfunctions.g_ImageWidth(m_img)*2;
		return this;
	}
	public int p_Render(){
		int t_frame=0;
		float t_scale=1.6f;
		float t_s=0.0f;
		int t_1=this.p_GetWidgetState();
		// Hover and pressed share frame 1, and only when the image has more than one frame;
		// otherwise frame 0 is used.
		if(t_1==2 || t_1==1){
			if(m_img.p_Frames()>1){
				t_frame=1;
			}
		}else{
			t_frame=0;
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y);
		bb_graphics.g_Scale(2.0f,2.0f);
		if(this.m_fadeIt){
			// Millisecs/5 is treated as degrees, so one full pulse takes 1800 ms, and the green
			// channel swings between 191 and 255 (223 ± 32).
			t_s=32.0f*(float)Math.sin((bb_app.g_Millisecs()/5.0f)*bb_std_lang.D2R);
			bb_graphics.g_SetColor(255.0f,223.0f+t_s,255.0f);
		}
		bb_graphics.g_DrawImage(m_img,0.0f,0.0f,t_frame);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PushMatrix();
		// The origin is the rect's centre x, lifted by (fontHeight/2 + 10) × 1.6 above the centre
		// y; the text is then drawn at 1.6× scale.
		bb_graphics.g_Translate(this.m_rect.m_point.m_x+this.m_rect.m_size.m_x/2.0f,this.m_rect.m_point.m_y+this.m_rect.m_size.m_y/2.0f-(m_font.p_GetFontHeight()/2+10)*t_scale);
		bb_graphics.g_Scale(t_scale,t_scale);
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.5f);
		// The shadow offset is in scaled units (4,6 → 6.4,9.6 px) and is translated back before
		// the main text is drawn at the same origin.
		bb_graphics.g_Translate(4.0f,6.0f);
		m_font.p_DrawText(this.m_text,0.0f,0.0f,(int)(2.0f));
		bb_graphics.g_Translate(-4.0f,-6.0f);
		bb_graphics.g_SetAlpha(1.0f);
		if(this.p_GetWidgetState()==1 || this.p_GetWidgetState()==2){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}else{
			bb_graphics.g_SetColor(255.0f,252.0f,184.0f);
		}
		m_font.p_DrawText(this.m_text,0.0f,0.0f,(int)(2.0f));
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_PopMatrix();
		return 0;
	}
}
