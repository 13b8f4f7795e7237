/*
 * Connects the host platform's lifecycle and input callbacks to the application object in
 * bb_app.g__app. StartGame creates the graphics, audio and input devices and installs them
 * globally before calling OnCreate. The other callbacks use those device fields, so StartGame has
 * to run first. Each update places the app's update between the input device's BeginUpdate and
 * EndUpdate.
 */
package com.zenlera.botsboombang;

class c_GameDelegate extends BBGameDelegate
{
	gxtkGraphics m__graphics;
	gxtkAudio m__audio;
	c_InputDevice m__input;
	public c_GameDelegate()
	{
		m__graphics=null;
		m__audio=null;
		m__input=null;
	}
	public final c_GameDelegate m_GameDelegate_new()
	{
		return this;
	}
	@Override
	public final void StartGame()
	{
		m__graphics=new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(m__graphics);
		bb_graphics.g_SetFont(null,32);
		m__audio=new gxtkAudio();
		bb_audio.g_SetAudioDevice(m__audio);
		m__input=new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(m__input);
		// The device window is validated and the display modes are listed before the application's
		// OnCreate runs.
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	@Override
	public final void SuspendGame()
	{
		// Suspending tells the app before pausing audio. Resuming reverses this order and restarts
		// audio before the app resumes.
		bb_app.g__app.p_OnSuspend();
		m__audio.Suspend();
	}
	@Override
	public final void ResumeGame()
	{
		m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}
	@Override
	public final void UpdateGame()
	{
		bb_app.g_ValidateDeviceWindow(true);
		m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate2();
		m__input.p_EndUpdate();
	}
	@Override
	public final void RenderGame()
	{
		bb_app.g_ValidateDeviceWindow(true);
		// A mode of 0 skips the bb_graphics begin/end bracket but still renders. A mode of 2 calls
		// OnLoading, and any other mode calls OnRender. The device's EndRender always runs.
		int t_mode=m__graphics.BeginRender();
		if(t_mode!=0){
			bb_graphics.g_BeginRender();
		}
		if(t_mode==2){
			bb_app.g__app.p_OnLoading();
		}else{
			bb_app.g__app.p_OnRender();
		}
		if(t_mode!=0){
			bb_graphics.g_EndRender();
		}
		m__graphics.EndRender();
	}
	@Override
	public final void KeyEvent(int t_event,int t_data)
	{
		// The input device sees every key event, but only event 1 goes on to the close and back
		// checks.
		m__input.p_KeyEvent(t_event,t_data);
		if(t_event!=1){
			return;
		}
		int t_key=t_data;
		// One key code closes the app, and another triggers back handling. Other keys do nothing
		// further.
		if(t_key==432){
			bb_app.g__app.p_OnClose();
		}else{
			if(t_key==416){
				bb_app.g__app.p_OnBack();
			}
		}
	}
	@Override
	public final void MouseEvent(int t_event,int t_data,float t_x,float t_y)
	{
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y,float t_pressure,float t_touchSize)
	{
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y,t_pressure,t_touchSize);
	}
	/**
	 * This shorter overload forwards zero pressure and zero touch size.
	 */
	@Override
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y)
	{
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y,0.0f,0.0f);
	}
	@Override
	public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z)
	{
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	@Override
	public final void DiscardGraphics()
	{
		m__graphics.DiscardGraphics();
	}
}
