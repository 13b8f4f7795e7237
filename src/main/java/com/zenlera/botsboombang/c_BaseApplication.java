/*
 * Sets up the application's shared services and runs its screen scaling and loading screen. p_Init
 * creates the event handlers, virtual display and scene manager and joins them to the inherited
 * event manager. p_OnCreate and p_OnResume refit the virtual display to the device, and p_DoUpdate
 * refits it whenever the device size changes. While the preloader reports loading, p_OnRender and
 * p_DoUpdate hand control to it instead of the base application. Each constructor stores itself as
 * the static instance.
 */
package com.zenlera.botsboombang;

class c_BaseApplication extends c_DefaultApplication{
	public final c_BaseApplication m_BaseApplication_new(int t_fps){
		super.m_DefaultApplication_new(t_fps);
		// The most recently constructed application is what m_GetInstance returns.
		c_BaseApplication.m_instance=this;
		return this;
	}
	
	public final c_BaseApplication m_BaseApplication_new2(){
		super.m_DefaultApplication_new2();
		c_BaseApplication.m_instance=this;
		return this;
	}
	
	boolean m_keepDisplayRatio=false;
	boolean m_overlap=false;
	c_VirtualDisplay m_virtualDisplay=null;
	public final void p_SetVirtualSize(int t_width,int t_height){
		m_virtualDisplay.m_virtualWidth=(float)(t_width);
		m_virtualDisplay.m_virtualHeight=(float)(t_height);
	}
	c_SceneManager m_sceneManager=null;
	public final c_SceneManager p_GetSceneManager(){
		return m_sceneManager;
	}
	c_TouchEventHandler m_touchEventHandler=null;
	c_UpdateEventHandler m_updateEventHandler=null;
	c_RenderEventHandler m_renderEventHandler=null;
	c_KeyEventHandler m_keyEventHandler=null;
	c_SuspendEventHandler m_suspendEventHandler=null;
	/**
	 * Device size at the last fit, compared each update to detect a resize.
	 */
	int m_dw=0,m_dh=0;
	/**
	 * The touch handler must exist before its mouse controller is given the virtual display.
	 */
	public void p_Init(){
		super.p_Init();
		m_touchEventHandler=new c_TouchEventHandler().m_TouchEventHandler_new();
		m_updateEventHandler=new c_UpdateEventHandler().m_UpdateEventHandler_new();
		m_renderEventHandler=new c_RenderEventHandler().m_RenderEventHandler_new();
		m_keyEventHandler=new c_KeyEventHandler().m_KeyEventHandler_new();
		m_suspendEventHandler=new c_SuspendEventHandler().m_SuspendEventHandler_new();
		m_eventManager.p_AddEventHandler((c_EventHandler)(m_touchEventHandler));
		m_eventManager.p_AddEventHandler((c_EventHandler)(m_updateEventHandler));
		m_eventManager.p_AddEventHandler((c_EventHandler)(m_renderEventHandler));
		m_eventManager.p_AddEventHandler((c_EventHandler)(m_keyEventHandler));
		m_eventManager.p_AddEventHandler((c_EventHandler)(m_suspendEventHandler));
		m_virtualDisplay=new c_VirtualDisplay().m_VirtualDisplay_new(1024,768);
		m_touchEventHandler.m_mouseController.m_virtualDisplay=m_virtualDisplay;
		m_sceneManager=new c_SceneManager().m_SceneManager_new();
		m_sceneManager.m_eventManager=this.m_eventManager;
		// Both components get the same empty name and the value 127.
		m_eventManager.p_RegisterComponent((c_Component)(m_virtualDisplay),"",127);
		m_eventManager.p_RegisterComponent((c_Component)(m_sceneManager),"",127);
		p_SetVirtualSize(1024,768);
		m_keepDisplayRatio=true;
	}
	/**
	 * Records the current device size, then fits the virtual area to it, keeping its aspect ratio
	 * (with m_overlap passed through) or stretching when ratio keeping is off.
	 */
	public final void p_UpdateVirtualDisplay(){
		m_dw=bb_app.g_DeviceWidth();
		m_dh=bb_app.g_DeviceHeight();
		if(m_keepDisplayRatio){
			m_virtualDisplay.p_AutoFitAndKeepRatio(m_overlap);
		}else{
			m_virtualDisplay.p_AutoFit();
		}
	}
	static c_SoundManager m_soundManager;
	public int p_OnCreate(){
		p_UpdateVirtualDisplay();
		super.p_OnCreate();
		m_soundManager=new c_SoundManager().m_SoundManager_new();
		m_eventManager.p_RegisterComponent((c_Component)(m_soundManager),"",127);
		// Seeds the random generator from two fields of the current date, so runs started at
		// different moments get different sequences.
		bb_random.g_Seed=bb_app.g_GetDate2()[5]*1000+bb_app.g_GetDate2()[6];
		//Auto detect maximum screen size
		if(m_virtualDisplay.m_virtualWidth==0.0f && m_virtualDisplay.m_virtualHeight==0.0f){
			// Applies only when the virtual size is 0x0 here: the virtual area then becomes the
			// device size and is fitted without ratio keeping.
			m_virtualDisplay.m_virtualWidth=bb_app.g_DeviceWidth();
			m_virtualDisplay.m_virtualHeight=bb_app.g_DeviceHeight();
			m_keepDisplayRatio=false;
			m_overlap=false;
			p_UpdateVirtualDisplay();
		}
		c_LocalPushNotification.m_ClearAllNotifications();
		c_LocalPushNotification.m_ResetApplicationBadge();
		// Image with the device's size at creation time.
		m_cachedImage=bb_graphics.g_CreateImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),1,c_Image.m_DefaultFlags);
		if(m_preloader!=null)m_preloader.p_Init();
		return 0;
	}
	public final int p_OnResume(){
		c_LocalPushNotification.m_ClearAllNotifications();
		c_LocalPushNotification.m_ResetApplicationBadge();
		p_UpdateVirtualDisplay();
		return super.p_OnResume();
	}
	c_Preloader m_preloader=new c_Preloader().m_Preloader_new();
	public int p_OnLoading(){
		// While resources remain, the preloader draws; otherwise a set m_loader image is drawn
		// over a dimmed snapshot of the screen.
		if(m_preloader.m_resourcesToLoad>0){
			m_preloader.p_OnRender();
		}else{
			if(this.m_loader!=null){
				// The snapshot is only taken when no background is held yet, so later loading
				// frames reuse it.
				if(m_preloader.m_background==null){
					m_preloader.m_background=bb_preloader.g_SnapshotScreen();
				}
				bb_graphics.g_DrawImage(m_preloader.m_background,0.0f,0.0f,0);
				bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
				bb_graphics.g_SetAlpha(0.4f);
				bb_graphics.g_DrawRect(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_SetAlpha(1.0f);
				bb_graphics.g_PushMatrix();
				// Centres the loader horizontally and raises it by twice its height to match the
				// 2x scale; a 768 high screen and a 32 high loader give y = 704.
				bb_graphics.g_Translate((float)(bb_app.g_DeviceWidth()/2),(float)(bb_app.g_DeviceHeight()-m_loader.p_Height()*2));
				bb_graphics.g_Scale(2.0f,2.0f);
				// Counts loading frames up to 3, so the first two frames show only the dimmed
				// background.
				m_preloadCount=bb_math.g_Clamp(m_preloadCount+1,0,3);
				if(m_preloadCount>=3){
					// Millisecs()/100 moves one animation frame every 100 ms, wrapping at the
					// frame count.
					bb_graphics.g_DrawImage(m_loader,0.0f,0.0f,bb_app.g_Millisecs()/100%m_loader.p_Frames());
				}
				bb_graphics.g_PopMatrix();
			}
		}
		return 0;
	}
	int m_preloadCount=0;
	c_Image m_loader=null;
	public final int p_OnRender(){
		if(m_preloader.p_IsLoading()){
			m_preloader.p_OnRender();
		}else{
			// Clearing the count restarts the two-frame delay for the next loading phase.
			m_preloadCount=0;
			m_preloader.p_Reset();
			super.p_OnRender();
		}
		return 0;
	}
	public final void p_DoUpdate(){
		if(m_preloader.m_resourcesToLoad>0){
			m_preloader.p_OnUpdate();
		}
		if(m_dw!=bb_app.g_DeviceWidth() || m_dh!=bb_app.g_DeviceHeight()){
			p_UpdateVirtualDisplay();
		}
		// Game updates are held back while the preloader is still loading.
		if(!m_preloader.p_IsLoading()){
			super.p_DoUpdate();
		}
	}
	c_Image m_cachedImage=null;
	static c_BaseApplication m_instance;
	public static c_BaseApplication m_GetInstance(){
		return m_instance;
	}
}
