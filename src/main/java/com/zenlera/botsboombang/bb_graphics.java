/*
 * Every setter records its value in g_context and then forwards it to g_renderDevice, so the
 * getters return what was last set without asking the device. The matrix calls compose into
 * g_context's six matrix fields, and each draw call runs g_context.p_Validate before passing
 * untransformed coordinates to the device. Loading and creating images use g_device, so they work
 * outside a render pass. The setters and draws do not, and must come between g_BeginRender and
 * g_EndRender.
 */
package com.zenlera.botsboombang;

/**
 * Drawing state lives in g_context; draws go to g_renderDevice, which is set between
 * g_BeginRender and g_EndRender. Angles are in degrees.
 */
class bb_graphics{
	static gxtkGraphics g_device;
	static c_GraphicsContext g_context;
	/**
	 * Null outside a render pass. The setters, Cls and every draw call dereference it, so calling
	 * them then throws a NullPointerException.
	 */
	static gxtkGraphics g_renderDevice;
	public static int g_SetGraphicsDevice(gxtkGraphics t_dev){
		g_device=t_dev;
		return 0;
	}
	public static gxtkGraphics g_GetGraphicsDevice(){
		return g_device;
	}
	/**
	 * Text is drawn with a Java2D font, so the font image is only recorded.
	 */
	public static int g_SetFont(c_Image t_font,int t_firstChar){
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
		return 0;
	}
	public static int g_BeginRender(){
		g_renderDevice=g_device;
		// Empties the matrix stack, so pushes left unpopped by an earlier frame do not carry into
		// this one.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_SetBlend(0);
		// The scissor starts as the whole device, so nothing is clipped until the app narrows it.
		g_SetScissor(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
		return 0;
	}
	public static int g_EndRender(){
		g_renderDevice=null;
		return 0;
	}
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if(t_surf!=null){
			return (new c_Image()).m_Image_new().p_Init2(t_surf,t_frameCount,t_flags);
		}
		return null;
	}
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_device.LoadSurface(bb_data.g_FixDataPath(t_path));
		if(t_surf!=null){
			return (new c_Image()).m_Image_new().p_Init(t_surf,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
		}
		return null;
	}
	public static c_Image g_CreateImage(int t_width,int t_height,int t_frameCount,int t_flags){
		// The frames sit side by side in one surface, so 32x32 frames with a count of 4 need a
		// 128x32 surface.
		gxtkSurface t_surf=g_device.CreateSurface(t_width*t_frameCount,t_height);
		return (new c_Image()).m_Image_new().p_Init(t_surf,t_width,t_height,t_frameCount,t_flags);
	}
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static float[] g_GetColor(){
		// A new array on each call, so changing it does not change the context.
		return new float[]{g_context.m_color_r,g_context.m_color_g,g_context.m_color_b};
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static int g_SetBlend(int t_blend){
		g_context.m_blend=t_blend;
		g_renderDevice.SetBlend(t_blend);
		return 0;
	}
	/**
	 * In device pixels; the matrix does not apply.
	 */
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor_x=t_x;
		g_context.m_scissor_y=t_y;
		g_context.m_scissor_width=t_width;
		g_context.m_scissor_height=t_height;
		g_renderDevice.SetScissor((int)(t_x),(int)(t_y),(int)(t_width),(int)(t_height));
		return 0;
	}
	public static float[] g_GetScissor(){
		return new float[]{g_context.m_scissor_x,g_context.m_scissor_y,g_context.m_scissor_width,g_context.m_scissor_height};
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		// 1 unless the matrix is exactly the identity.
		g_context.m_tformed=(t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f)?1:0;
		// Flags the change for the p_Validate call that each draw makes first.
		g_context.m_matDirty=1;
		return 0;
	}
	public static float[] g_GetMatrix(){
		return new float[]{g_context.m_ix,g_context.m_iy,g_context.m_jx,g_context.m_jy,g_context.m_tx,g_context.m_ty};
	}
	/**
	 * Fills the caller's array, which needs at least 6 slots.
	 */
	public static int g_GetMatrix2(float[] t_matrix){
		t_matrix[0]=g_context.m_ix;
		t_matrix[1]=g_context.m_iy;
		t_matrix[2]=g_context.m_jx;
		t_matrix[3]=g_context.m_jy;
		t_matrix[4]=g_context.m_tx;
		t_matrix[5]=g_context.m_ty;
		return 0;
	}
	public static int g_PushMatrix(){
		// Each entry takes 6 floats, so m_matrixSp counts floats: two pushes leave it at 12.
		int t_sp=g_context.m_matrixSp;
		float[] t_stack=g_context.m_matrixStack;
		t_stack[t_sp+0]=g_context.m_ix;
		t_stack[t_sp+1]=g_context.m_iy;
		t_stack[t_sp+2]=g_context.m_jx;
		t_stack[t_sp+3]=g_context.m_jy;
		t_stack[t_sp+4]=g_context.m_tx;
		t_stack[t_sp+5]=g_context.m_ty;
		g_context.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		// Needs a matching push, since with m_matrixSp at 0 this indexes from -6 and throws.
		int t_sp=g_context.m_matrixSp-6;
		float[] t_stack=g_context.m_matrixStack;
		// Restores through g_SetMatrix so that m_tformed and m_matDirty are recomputed.
		g_SetMatrix(t_stack[t_sp+0],t_stack[t_sp+1],t_stack[t_sp+2],t_stack[t_sp+3],t_stack[t_sp+4],t_stack[t_sp+5]);
		g_context.m_matrixSp=t_sp;
		return 0;
	}
	/**
	 * Applies a transform before the current matrix.
	 */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsContext t_c=g_context;
		// The new transform acts in local coordinates. Scaling by 2 after a translate of (10,20)
		// sends local (1,0) to (2,0) and then to (12,20).
		g_SetMatrix(t_ix*t_c.m_ix+t_iy*t_c.m_jx,t_ix*t_c.m_iy+t_iy*t_c.m_jy,t_jx*t_c.m_ix+t_jy*t_c.m_jx,t_jx*t_c.m_iy+t_jy*t_c.m_jy,t_tx*t_c.m_ix+t_ty*t_c.m_jx+t_c.m_tx,t_tx*t_c.m_iy+t_ty*t_c.m_jy+t_c.m_ty);
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
		return 0;
	}
	public static int g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
		return 0;
	}
	public static int g_Rotate(float t_angle){
		float t_c=(float)Math.cos(t_angle*bb_std_lang.D2R);
		float t_s=(float)Math.sin(t_angle*bb_std_lang.D2R);
		// At 90 degrees this gives ix=0, iy=-1, so local (1,0) maps to (0,-1). On a y-down screen
		// that is upward, so positive angles turn counter-clockwise.
		g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
		return 0;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	public static int g_DrawLine(float t_x1,float t_y1,float t_x2,float t_y2){
		g_context.p_Validate();
		g_renderDevice.DrawLine(t_x1,t_y1,t_x2,t_y2);
		return 0;
	}
	public static int g_DrawOval(float t_x,float t_y,float t_w,float t_h){
		g_context.p_Validate();
		g_renderDevice.DrawOval(t_x,t_y,t_w,t_h);
		return 0;
	}
	public static int g_DrawPoly(float[] t_verts){
		g_context.p_Validate();
		g_renderDevice.DrawPoly(t_verts);
		return 0;
	}
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		// The frame index must lie within m_frames.
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		// Subtracting the handle puts it at (x,y). A 16,16 handle drawn at (100,100) starts the
		// image at (84,84).
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		return 0;
	}
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		// Translating, rotating and scaling before offsetting by the handle makes the handle the
		// pivot. The pop then restores the caller's matrix.
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		g_PopMatrix();
		return 0;
	}
	public static int g_DrawImageRect(c_Image t_image,float t_x,float t_y,int t_srcX,int t_srcY,int t_srcWidth,int t_srcHeight,int t_frame){
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		// The source rectangle is relative to the frame, so srcX 0 is the frame's left edge.
		g_renderDevice.DrawSurface2(t_image.m_surface,-t_image.m_tx+t_x,-t_image.m_ty+t_y,t_srcX+t_f.m_x,t_srcY+t_f.m_y,t_srcWidth,t_srcHeight);
		return 0;
	}
	/**
	 * The alignments place the text box: 0 left/top, 0.5 centred, 1 right/bottom.
	 */
	public static int g_DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign){
		g_context.p_Validate();
		g_renderDevice.DrawText(t_text,t_x,t_y,t_xalign,t_yalign);
		return 0;
	}
}
