/*
 * Draws the counter strip over the five slot buttons. It paints a 2x foreground image at the
 * widget origin, then one marker per slot, chosen from that slot's button state. It reads the
 * button array that c_Slots gives it, so it keeps no counts of its own and shows the buttons'
 * current state on each render.
 */
package com.zenlera.botsboombang;

class c_SlotOverlay extends c_GuiWidget{
	c_Image m_foreground;
	c_Image m_plus;
	c_Image m_closed=null;
	c_SlotButton[] m_buttons;
	public c_SlotOverlay() {
		super();
		this.m_foreground=null;
		this.m_plus=null;
		this.m_closed=null;
		// Placeholder array; c_Slots replaces it with its own button array, which p_Render indexes
		// from 0 to 4.
		this.m_buttons=new c_SlotButton[5];
	}
	public final c_SlotOverlay m_SlotOverlay_new() {
		super.m_GuiWidget_new();
		this.m_foreground=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH + "gfx/gui/slots_counter.png",1,c_Image.m_DefaultFlags);
		this.m_plus=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH + "gfx/gui/plus.png",1,1);
		this.m_closed=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH + "gfx/gui/closed.png",1,1);
		this.m_rect.m_size.m_x=0;
		this.m_rect.m_size.m_y=0;
		return this;
	}
	@Override
	public final int p_Render() {
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y);
		bb_graphics.g_Scale(((float)2),((float)2));
		bb_graphics.g_DrawImage(this.m_foreground,((float)0),((float)0),0);
		bb_graphics.g_PopMatrix();
		float x=this.m_rect.m_point.m_x;
		float y=this.m_rect.m_point.m_y;
		for(int i=0;i<=4;i=i+1){
			bb_graphics.g_PushMatrix();
			// Markers sit 262 apart, the same spacing as the buttons in c_Slots; slot 2 on a panel
			// at x 150 lands at 150+283+524 = 957.
			bb_graphics.g_Translate(((float)(283)+x+((float)(i)*262)),((float)(185)+y));
			// Checks run in this order: a locked slot shows the closed image, a refill bonus shows
			// the count small, an empty slot shows the plus, and any other slot shows its count at
			// 0.8 scale.
			if(this.m_buttons[i].p_IsLocked()){
				bb_graphics.g_Translate(((float)0),((float)50));
				bb_graphics.g_Scale(((float)2),((float)2));
				bb_graphics.g_DrawImage(this.m_closed,((float)0),((float)0),0);
			}else{
				if(this.m_buttons[i].p_IsRefillBonusAvailable() && this.m_buttons[i].p_GetCount()==0){
					bb_graphics.g_Translate(((float)0),((float)20));
					bb_graphics.g_Scale(0.6f,0.6f);
					c_GameFonts.m_GetInstance().m_headline.m_font.p_DrawText(String.valueOf(this.m_buttons[i].p_GetCount()),((float)0),((float)0),2);
				}else{
					if(this.m_buttons[i].p_IsRefillBonusAvailable()){
						bb_graphics.g_Translate(((float)0),((float)20));
						bb_graphics.g_Scale(0.6f,0.6f);
						c_GameFonts.m_GetInstance().m_headline.m_font.p_DrawText(String.valueOf(this.m_buttons[i].p_GetCount()),((float)0),((float)0),2);
					}else{
						if(this.m_buttons[i].p_GetCount()==0){
							bb_graphics.g_Translate(((float)0),((float)52));
							bb_graphics.g_Scale(((float)2),((float)2));
							bb_graphics.g_DrawImage(this.m_plus,((float)0),((float)0),0);
						}else{
							bb_graphics.g_Scale(0.8f,0.8f);
							c_GameFonts.m_GetInstance().m_headline.m_font.p_DrawText(String.valueOf(this.m_buttons[i].p_GetCount()),((float)0),((float)0),2);
						}
					}
				}
			}
			bb_graphics.g_PopMatrix();
		}
		return 0;
	}
}
