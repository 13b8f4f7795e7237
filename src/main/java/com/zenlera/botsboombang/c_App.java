package com.zenlera.botsboombang;

/**
 * The application base: the host calls these through c_GameDelegate. Creating the app registers
 * it and its delegate with the host.
 */
class c_App{
	public c_App(){
	}
	public final c_App m_App_new(){
		// Only one app is kept, so creating another replaces g__app and the host's delegate.
		bb_app.g__app=this;
		bb_app.g__delegate=(new c_GameDelegate()).m_GameDelegate_new();
		bb_app.g__game.SetDelegate(bb_app.g__delegate);
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate2(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnBack(){
		// By default Back closes, which ends the app; a subclass overrides this to stay open.
		p_OnClose();
		return 0;
	}
	public int p_OnClose(){
		bb_app.g_EndApp();
		return 0;
	}
}
