package com.zenlera.botsboombang;

/**
 * Static wrapper over the host BBGame; g__game must be set before any method here that reaches it.
 */
class bb_app{
	static c_App g__app;
	static c_GameDelegate g__delegate;
	static BBGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayMode[] g__displayModes;
	static c_DisplayMode g__desktopMode;
	static int g__updateRate;
	/**
	 * Takes the host's current device size; the app has no resize callback to notify.
	 */
	public static int g_ValidateDeviceWindow(boolean t_notifyApp){
		// The size is cached, so g_DeviceWidth and g_DeviceHeight report old values until this
		// runs again.
		g__devWidth=g__game.GetDeviceWidth();
		g__devHeight=g__game.GetDeviceHeight();
		return 0;
	}
	/**
	 * The desktop offers one mode: the device size.
	 */
	public static int g_EnumDisplayModes(){
		// Reads the cached size, so g_ValidateDeviceWindow must run first or the mode is 0 x 0.
		g__desktopMode=(new c_DisplayMode()).m_DisplayMode_new(g_DeviceWidth(),g_DeviceHeight());
		g__displayModes=new c_DisplayMode[]{g__desktopMode};
		return 0;
	}
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	/**
	 * The host runs UpdateGame/RenderGame this many times a second.
	 */
	public static int g_SetUpdateRate(int t_hertz){
		g__updateRate=t_hertz;
		return 0;
	}
	/**
	 * Year, month, day, hours, minutes, seconds, milliseconds.
	 */
	public static int[] g_GetDate2(){
		// The host fills the seven slots in place.
		int[] t_date=new int[7];
		g__game.GetDate(t_date);
		return t_date;
	}
	/**
	 * The host keeps one state string for the app; the arguments do not select anything.
	 */
	public static String g_LoadState(String t_key,String t_default){
		return g__game.LoadState();
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(bb_data.g_FixDataPath(t_path));
	}
	public static int g_EndApp(){
		g__game.EndApp();
		return 0;
	}
}
