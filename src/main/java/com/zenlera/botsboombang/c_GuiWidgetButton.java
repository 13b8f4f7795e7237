/*
 * Plain text button drawn with primitives: a filled rectangle, a two-tone bevel and centred text
 * with a drop shadow. The bevel and text react to m_widgetState from c_GuiWidget. m_font must be
 * set before p_Render, because it is dereferenced without a check.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetButton extends c_GuiWidget{
	c_BitmapFont m_font;
	String m_text;
	boolean m_fadeIt;
	public c_GuiWidgetButton(){
		m_font=null;
		m_text="";
		m_fadeIt=false;
	}
	public final c_GuiWidgetButton m_GuiWidgetButton_new(){
		super.m_GuiWidget_new();
		// Overrides the base default size of 100x100 with 30x20.
		this.m_rect.m_size.m_x=30.0f;
		this.m_rect.m_size.m_y=20.0f;
		return this;
	}
	public final int p_Update3(){
		super.p_Update3();
		return 0;
	}
	public int p_Render(){
		// Text offset in pixels: 2 while pressed, so the label sinks down and right, and 0
		// otherwise.
		int t_s=0;
		int t_1=this.p_GetWidgetState();
		if(t_1==1){
			t_s=0;
		}else{
			if(t_1==2){
				t_s=2;
			}
		}
		bb_graphics.g_SetColor(89.0f,145.0f,191.0f);
		bb_graphics.g_DrawRect(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y,this.m_rect.m_size.m_x,this.m_rect.m_size.m_y);
		// Pressed: dark top and left edges with light bottom and right edges, which makes the box
		// look sunken; the else branch swaps the two colours for a raised look.
		if(this.p_GetWidgetState()==2){
			bb_graphics.g_SetColor(9.0f,54.0f,105.0f);
			bb_graphics.g_DrawLine(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y,this.m_rect.m_point.m_x+this.m_rect.m_size.m_x,this.m_rect.m_point.m_y);
			bb_graphics.g_DrawLine(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y,this.m_rect.m_point.m_x,this.m_rect.m_point.m_y+this.m_rect.m_size.m_y);
			bb_graphics.g_SetColor(135.0f,188.0f,242.0f);
			bb_graphics.g_DrawLine(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y+this.m_rect.m_size.m_y,this.m_rect.m_point.m_x+this.m_rect.m_size.m_x,this.m_rect.m_point.m_y+this.m_rect.m_size.m_y);
			bb_graphics.g_DrawLine(this.m_rect.m_point.m_x+this.m_rect.m_size.m_x,this.m_rect.m_point.m_y,this.m_rect.m_point.m_x+this.m_rect.m_size.m_x,this.m_rect.m_point.m_y+this.m_rect.m_size.m_y);
		}else{
			bb_graphics.g_SetColor(135.0f,188.0f,242.0f);
			bb_graphics.g_DrawLine(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y,this.m_rect.m_point.m_x+this.m_rect.m_size.m_x,this.m_rect.m_point.m_y);
			bb_graphics.g_DrawLine(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y,this.m_rect.m_point.m_x,this.m_rect.m_point.m_y+this.m_rect.m_size.m_y);
			bb_graphics.g_SetColor(9.0f,54.0f,105.0f);
			bb_graphics.g_DrawLine(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y+this.m_rect.m_size.m_y,this.m_rect.m_point.m_x+this.m_rect.m_size.m_x,this.m_rect.m_point.m_y+this.m_rect.m_size.m_y);
			bb_graphics.g_DrawLine(this.m_rect.m_point.m_x+this.m_rect.m_size.m_x,this.m_rect.m_point.m_y,this.m_rect.m_point.m_x+this.m_rect.m_size.m_x,this.m_rect.m_point.m_y+this.m_rect.m_size.m_y);
		}
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		// The shadow is drawn first, in black at 20% alpha, 2 px down and right. Centring uses x =
		// left + width/2 − textWidth/2; for example, left 10, width 30 and text width 20 give 15,
		// so the shadow sits at 17.
		bb_graphics.g_SetAlpha(0.2f);
		m_font.p_DrawText2(this.m_text,this.m_rect.m_point.m_x+2.0f+this.m_rect.m_size.m_x/2.0f-m_font.p_GetTxtWidth2(this.m_text)/2.0f,this.m_rect.m_point.m_y+2.0f+this.m_rect.m_size.m_y/2.0f-m_font.p_GetFontHeight()/2);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// The label is white only while hovered; idle and pressed both use grey.
		if(this.p_GetWidgetState()==1){
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}else{
			bb_graphics.g_SetColor(192.0f,192.0f,192.0f);
		}
		m_font.p_DrawText2(this.m_text,(float)(t_s)+this.m_rect.m_point.m_x+this.m_rect.m_size.m_x/2.0f-m_font.p_GetTxtWidth2(this.m_text)/2.0f,(float)(t_s)+this.m_rect.m_point.m_y+this.m_rect.m_size.m_y/2.0f-m_font.p_GetFontHeight()/2);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
}
