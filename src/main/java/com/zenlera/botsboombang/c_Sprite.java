package com.zenlera.botsboombang;

/**
 * One image (or one image per frame) drawn at a position with rotation, zoom, colour, alpha and
 * blend. Images loaded from a path are mid-handled (flag 1). Registered on its own it draws in the
 * render pass (the progress map foreground).
 */
class c_Sprite extends c_BaseNode implements c_Renderable{
	/**
	 * Chooses the loader used by the path constructors. It is read only during construction, so
	 * changing it later leaves existing sprites as they are.
	 */
	static boolean m_fairlightResourceManagerEnabled;
	c_Vector2D m_position=c_Vector2D.m_Zero();
	c_Vector2D m_zoom=new c_Vector2D().m_Vector2D_new(1.0f,1.0f);
	c_Image m_texture=null;
	c_Image[] m_textures=null;
	float m_frame=0.0f;
	float m_alpha=1.0f;
	float m_rotation=0.0f;
	boolean m_visible=true;
	c_Color m_color=new c_Color().m_Color_new(255,255,255);
	int m_blend=0;
	String m_id="";
	public final c_Sprite m_Sprite_new(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		super.m_BaseNode_new();
		if(m_fairlightResourceManagerEnabled){
			m_texture=c_FairlightResourceManager.m_GetImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,1);
		}else{
			m_texture=bb_graphics.g_LoadImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,1);
		}
		return this;
	}
	public final c_Sprite m_Sprite_new2(String t_path){
		super.m_BaseNode_new();
		if(m_fairlightResourceManagerEnabled){
			m_texture=c_FairlightResourceManager.m_GetImage(t_path,1,1);
		}else{
			m_texture=bb_graphics.g_LoadImage(t_path,1,1);
		}
		return this;
	}
	/**
	 * Each image is one frame; m_texture is the first, for the size.
	 */
	public final c_Sprite m_Sprite_new3(c_Image[] t_images){
		super.m_BaseNode_new();
		m_textures=t_images;
		// An empty array throws here. m_texture stays the first image, so the size setters use
		// that image.
		m_texture=t_images[0];
		return this;
	}
	public final c_Sprite m_Sprite_new4(c_Image t_image){
		super.m_BaseNode_new();
		m_texture=t_image;
		return this;
	}
	/**
	 * Leaves m_texture null. p_OnRender and the size setters need an image assigned first.
	 */
	public final c_Sprite m_Sprite_new5(){
		super.m_BaseNode_new();
		return this;
	}
	/**
	 * Draws frame (int)m_frame; the caller's colour, alpha and blend are restored afterwards.
	 */
	public void p_OnRender(){
		// A hidden sprite returns before touching any graphics state.
		if(!m_visible){
			return;
		}
		c_Image t_image=m_texture;
		// The cast truncates toward zero, for example 2.7 draws frame 2.
		int t_frame=(int)m_frame;
		if(m_textures!=null){
			// With per-frame images, m_frame picks the array entry and that image is drawn as its
			// frame 0. m_frame must stay below the array length.
			t_image=m_textures[t_frame];
			t_frame=0;
		}
		float[] t_color=bb_graphics.g_GetColor();
		float t_alpha=bb_graphics.g_GetAlpha();
		int t_blend=bb_graphics.g_context.m_blend;
		bb_graphics.g_SetColor((float)m_color.m_r,(float)m_color.m_g,(float)m_color.m_b);
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_SetBlend(m_blend);
		bb_graphics.g_DrawImage2(t_image,m_position.m_x,m_position.m_y,m_rotation,m_zoom.m_x,m_zoom.m_y,t_frame);
		bb_graphics.g_SetBlend(t_blend);
		bb_graphics.g_SetColor(t_color[0],t_color[1],t_color[2]);
		bb_graphics.g_SetAlpha(t_alpha);
	}
	public final void p_SetWidthInPixel(float t_width){
		// Zoom is the target size over the texture size, for example 128 pixels on a 64-pixel
		// image gives 2.0.
		m_zoom.m_x=t_width/(float)m_texture.p_Width();
	}
	public final void p_SetHeightInPixel(float t_height){
		m_zoom.m_y=t_height/(float)m_texture.p_Height();
	}
}
