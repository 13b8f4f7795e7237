/*
 * Image button whose bitmap is a horizontal strip of equal frames: normal, hover and pressed, or
 * just two frames when there is no pressed frame. The frame is chosen from m_widgetState.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetImagebutton extends c_GuiWidget{
	boolean m_noDownImage;
	c_Image m_img;
	public c_GuiWidgetImagebutton(){
		m_noDownImage=false;
		m_img=null;
	}
	public final c_GuiWidgetImagebutton m_GuiWidgetImagebutton_new(){
		super.m_GuiWidget_new();
		return this;
	}
	public static c_GuiWidgetImagebutton m_Create(String t_img,int t_x,int t_y,int t_nodownimage){
		// The strip width is divided by the frame count, for example 300 px / 3 = 100 px per
		// frame. A failed load stops with a runtime error before any width is read.
		int t_numImages=3;
		c_GuiWidgetImagebutton t_btn=new c_GuiWidgetImagebutton().m_GuiWidgetImagebutton_new();
		t_btn.m_rect.m_point.m_x=(float)(t_x);
		t_btn.m_rect.m_point.m_y=(float)(t_y);
		c_Image t_tmpImg=bb_graphics.g_LoadImage(t_img,1,c_Image.m_DefaultFlags);
		if(t_tmpImg==null){
			bb_blitzmaxfunctions.g_RuntimeError("Image "+t_img+" couldn't be loaded!");
		}
		if(t_nodownimage!=0){
			t_numImages=2;
		}
		int t_iw=bb_blitzmaxfunctions.g_ImageWidth(t_tmpImg)/t_numImages;
		int t_ih=bb_blitzmaxfunctions.g_ImageHeight(t_tmpImg);
		t_btn.m_rect.m_size.m_x=(float)(t_iw);
		t_btn.m_rect.m_size.m_y=(float)(t_ih);
		t_btn.m_noDownImage=t_nodownimage!=0;
		t_btn.m_img=bb_blitzmaxfunctions.g_LoadAnimImage(t_img,t_iw,t_ih,0,t_numImages,c_Image.m_DefaultFlags);
		return t_btn;
	}
	public final int p_Render(){
		int t_frame=0;
		int t_1=this.p_GetWidgetState();
		// Hover shows frame 1; pressed shows frame 2, or reuses frame 1 when the strip has no
		// pressed frame; idle shows frame 0.
		if(t_1==1){
			t_frame=1;
		}else if(t_1==2){
			if(m_noDownImage){
				t_frame=1;
			}else{
				t_frame=2;
			}
		}
		bb_graphics.g_DrawImage(m_img,this.m_rect.m_point.m_x,this.m_rect.m_point.m_y,t_frame);
		return 0;
	}
}
