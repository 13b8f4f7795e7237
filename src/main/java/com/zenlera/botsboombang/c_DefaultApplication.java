/*
 * Runs the application loop by passing each lifecycle callback (update, render, resume, suspend,
 * back) to an event manager created in `p_Init`. Both constructors call `p_Init`, so the manager
 * exists before any callback runs. On create, the update rate is set and an optional bootstrap is
 * run. While loading, a screen with a pulsing message is drawn instead.
 */
package com.zenlera.botsboombang;

class c_DefaultApplication extends c_App{
	int m_updateRate;
	c_EventManagerInterface m_eventManager;
	c_Bootstrap m_bootstrap;
	float m_loadingProgress;
	public c_DefaultApplication(){
		m_updateRate=60;
		m_eventManager=null;
		m_bootstrap=null;
		m_loadingProgress=.0f;
	}
	public void p_Init(){
		m_eventManager=(new c_EventManager()).m_EventManager_new();
	}
	public final c_DefaultApplication m_DefaultApplication_new(int t_updateRate){
		super.m_App_new();
		this.m_updateRate=t_updateRate;
		// `p_Init` runs after the base constructor, so an override can depend on the base App
		// being set up.
		p_Init();
		return this;
	}
	public final c_DefaultApplication m_DefaultApplication_new2(){
		super.m_App_new();
		p_Init();
		return this;
	}
	@Override public int p_OnCreate(){
		bb_app.g_SetUpdateRate(m_updateRate);
		// No bootstrap is assigned in this class, so it runs only if something else sets the field
		// before create.
		if(m_bootstrap!=null){
			m_bootstrap.p_Run(this);
		}
		return 0;
	}
	public void p_DoUpdate(){
		m_eventManager.p_OnUpdate2();
	}
	public final int p_OnUpdate2(){
		try{
			bb_profiler.g_Profile("App OnUpdate");
			p_DoUpdate();
			bb_profiler.g_Done();
			bb_asyncevent.g_UpdateAsyncEvents();
		}catch(c_Exception t_ex){
			bb_std_lang.error("Uncaught Exception OnUpdate: "+t_ex.p_ToString());
		}
		return 0;
	}
	@Override public int p_OnRender(){
		bb_profiler.g_Profile("App OnRender");
		try{
			m_eventManager.p_OnRender();
		}catch(c_Exception t_ex){
			bb_std_lang.error("Uncaught Exception OnRender: "+t_ex.p_ToString());
		}
		bb_profiler.g_Done();
		return 0;
	}
	@Override public int p_OnLoading(){
		String t_text="Loading... Please stand by";
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_SetColor(0.0f,255.0f,255.0f);
		// The alpha is 0.75 plus 0.2 times the sine of the counter scaled by D2R, so it moves
		// between 0.55 and 0.95 as the counter grows by 4 each frame.
		bb_graphics.g_SetAlpha(0.75f+(float)Math.sin(m_loadingProgress*bb_std_lang.D2R)*0.2f);
		bb_graphics.g_DrawText(t_text,bb_app.g_DeviceWidth()/2,bb_app.g_DeviceHeight()-40,0.5f,0.5f);
		bb_graphics.g_SetAlpha(1.0f);
		m_loadingProgress+=4.0f;
		return 0;
	}
	@Override public int p_OnResume(){
		m_eventManager.p_OnResume();
		return 0;
	}
	public final int p_OnSuspend(){
		m_eventManager.p_OnSuspend();
		return 0;
	}
	public final int p_OnBack(){
		m_eventManager.p_OnBack();
		return 0;
	}
}
