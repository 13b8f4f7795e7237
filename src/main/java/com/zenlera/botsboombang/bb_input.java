/*
 * Forwards touch, mouse, force, key and character queries to one static input device that
 * g_SetInputDevice stores. Every query dereferences that device, so any query made before a device
 * is set throws NullPointerException.
 */
package com.zenlera.botsboombang;

class bb_input{
	static c_InputDevice g_device;
	public static int g_SetInputDevice(c_InputDevice t_dev){
		g_device=t_dev;
		return 0;
	}
	public static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
	public static int g_TouchDown(int t_index){
		// A touch index becomes key code index+384, so touch 0 reads key 384. The down state is
		// returned as 1 or 0.
		if(g_device.p_KeyDown(t_index+384)){
			return 1;
		}
		return 0;
	}
	public static float g_MouseX(){
		return g_device.p_MouseX();
	}
	public static float g_MouseY(){
		return g_device.p_MouseY();
	}
	public static int g_MouseDown(int t_button){
		// Mouse button 0 maps to key code 1.
		if(g_device.p_KeyDown(t_button+1)){
			return 1;
		}
		return 0;
	}
	public static float g_TouchMaximumPossibleForce(int t_touchIdx){
		return g_device.p_TouchMaximumPossibleForce(t_touchIdx);
	}
	public static float g_TouchForce(int t_touchIdx){
		return g_device.p_TouchForce(t_touchIdx);
	}
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	public static int g_KeyDown(int t_key){
		if(g_device.p_KeyDown(t_key)){
			return 1;
		}
		return 0;
	}
	public static int g_GetChar(){
		return g_device.p_GetChar();
	}
}
