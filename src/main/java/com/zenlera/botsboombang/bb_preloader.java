package com.zenlera.botsboombang;

class bb_preloader{
	static c_TransitionSine g_transitionLoaderBar;
	/**
	 * An image of what has been drawn so far.
	 */
	public static c_Image g_SnapshotScreen(){
		return (new c_Image()).m_Image_new().p_Init2(bb_graphics.g_device.Snapshot(),1,c_Image.m_DefaultFlags);
	}
	/**
	 * A progress bar (0..1) near the bottom of the device, faded in by fade (0..1) through the
	 * loader transition. A y below 0 puts it at 90% of the device height.
	 */
	public static int g_RenderLoaderBar(float t_progress,float t_fade,float t_y){
		// The bar is 60% of the width and 2% of the height, centred. For example, on 800x600 it is
		// 480x12 at x=160, and the default y is 540.
		float t_w=(float)(bb_app.g_DeviceWidth())*0.6f;
		float t_h=(float)(bb_app.g_DeviceHeight())*0.02f;
		float t_x=((float)(bb_app.g_DeviceWidth())-t_w)/2.0f;
		if(t_y<0.0f){
			t_y=(float)(bb_app.g_DeviceHeight())*0.9f;
		}
		// Scales the caller's alpha and restores it at the end.
		float t_alpha=bb_graphics.g_GetAlpha();
		bb_graphics.g_SetAlpha(t_alpha*g_transitionLoaderBar.p_Calculate(t_fade));
		bb_graphics.g_SetColor(64.0f,64.0f,64.0f);
		bb_graphics.g_DrawRect(t_x,t_y,t_w,t_h);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		// Progress is not clamped; the fill is simply w times progress.
		bb_graphics.g_DrawRect(t_x,t_y,t_w*t_progress,t_h);
		bb_graphics.g_SetAlpha(t_alpha);
		return 0;
	}
}
