/*
 * Static helpers that pass alerts and URL opening to the platform device and HTTP layers.
 */
package com.zenlera.botsboombang;

abstract class c_DeviceNonNative{
	public static void m_ShowAlert(String t_title,String t_message,String[] t_buttons,c_AlertCallback t_callback){
		// The callback is wrapped in a bridge object before it is handed to the native alert.
		Device.ShowAlertNative(t_title,t_message,t_buttons,(new c_AlertDelegateBridge()).m_AlertDelegateBridge_new2(t_callback));
	}
	public static void m_OpenUrl(String t_url){
		Http.OpenUrl(t_url);
	}
}
