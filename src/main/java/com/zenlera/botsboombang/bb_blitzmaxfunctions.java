package com.zenlera.botsboombang;

/**
 * BlitzMax-style helpers over the graphics and random modules.
 */
class bb_blitzmaxfunctions{
	public static int g_ImageWidth(c_Image t_image){
		return t_image.p_Width();
	}
	public static int g_ImageHeight(c_Image t_image){
		return t_image.p_Height();
	}
	/**
	 * Frames first..first+count-1 of a grid of w x h cells.
	 */
	public static c_Image g_LoadAnimImage(String t_path,int t_w,int t_h,int t_first,int t_count,int t_flags){
		// Loads first+count cells so the range exists, then drops the leading ones. For example,
		// first 2 and count 3 load 5 frames and keep 2..4.
		c_Image t_image=bb_graphics.g_LoadImage2(t_path,t_w,t_h,t_first+t_count,t_flags);
		if(t_image!=null){
			t_image.m_frames=(c_Frame[])bb_std_lang.sliceArray(t_image.m_frames,t_first,t_first+t_count);
		}
		return t_image;
	}
	public static int g_MidHandleImage(c_Image t_image){
		t_image.p_SetHandle((float)(t_image.p_Width())/2.0f,(float)(t_image.p_Height())/2.0f);
		return 0;
	}
	/**
	 * A whole number from lo to hi, both included.
	 */
	public static int g_Rand(int t_lo,int t_hi){
		// Rnd2 gives [lo, hi+1), and flooring maps that onto lo..hi. For example, Rand(1,6) floors
		// a value in [1,7).
		return (int)Math.floor(bb_random.g_Rnd2((float)(t_lo),(float)(t_hi+1)));
	}
	public static int g_RuntimeError(String t_message){
		bb_std_lang.error(t_message);
		return 0;
	}
	public static int g_VirtualResolutionWidth(){
		return (int)(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth);
	}
	public static int g_VirtualResolutionHeight(){
		return (int)(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight);
	}
}
