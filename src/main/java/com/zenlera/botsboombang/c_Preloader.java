/*
 * Runs a loading overlay as a state machine stepped once per p_OnRender: 0 idle, 1 fading in while
 * resources load, 2 fading out once all are loaded, 3 finished. Each active render draws the bar
 * over a screen snapshot or black. On finishing, it resets, counts the cycle and fires
 * m_loadingCompleteCallback.
 */
package com.zenlera.botsboombang;

class c_Preloader{
	public final void p_Reset(){
		m_resourcesToLoad=0;
		m_resourcesLoaded=0;
		m_background=null;
		m_state=0;
		m_stateProgress=0.0f;
		m_progress=0.0f;
	}
	public final c_Preloader m_Preloader_new(){
		p_Reset();
		return this;
	}
	public c_Preloader(){
		m_resourcesToLoad=0;
		m_resourcesLoaded=0;
		m_background=null;
		m_state=1;
		m_stateProgress=0.0f;
		m_progress=0.0f;
		m_active=true;
		m_loaderCount=0;
		m_loadingCompleteCallback=null;
	}
	int m_resourcesToLoad;
	int m_resourcesLoaded;
	c_Image m_background;
	int m_state;
	float m_stateProgress;
	float m_progress;
	public final void p_Init(){
	}
	boolean m_active;
	int m_loaderCount;
	c_OnLoadingComplete m_loadingCompleteCallback;
	public final boolean p_IsDone(){
		return m_state==3;
	}
	public final void p_OnRender(){
		if(m_resourcesToLoad>0 && m_state==0){
			m_state=1;
		}
		// Both checks can pass in one call: with 2 of 2 loaded from state 0, the state moves 0 to
		// 1 to 2 at once.
		if(m_resourcesLoaded>=m_resourcesToLoad && m_state==1){
			m_state=2;
		}
		if(m_state==1){
			// Steps of 0.025 take 40 renders to go from 0 to 1, and as many to fade back to 0 and
			// reach state 3.
			m_stateProgress=bb_math.g_Clamp2(m_stateProgress+0.025f,0.0f,1.0f);
		}else{
			if(m_state==2){
				m_stateProgress=bb_math.g_Clamp2(m_stateProgress-0.025f,0.0f,1.0f);
				if(m_stateProgress==0.0f){
					m_state=3;
				}
			}
		}
		if(m_resourcesToLoad>0){
			// For example, 3 of 4 loaded gives 0.75; the else branch avoids dividing by zero.
			m_progress=bb_math.g_Clamp2((float)m_resourcesLoaded/(float)m_resourcesToLoad,0.0f,1.0f);
		}else{
			m_progress=1.0f;
		}
		if(m_active){
			// The first cycle has m_loaderCount 0, so it draws on black; later cycles snapshot the
			// screen once and reuse it.
			if(m_background==null && m_loaderCount>0){
				m_background=bb_preloader.g_SnapshotScreen();
			}
			if(m_background!=null){
				bb_graphics.g_DrawImage(m_background,0.0f,0.0f,0);
			}else{
				bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
				bb_graphics.g_DrawRect(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			bb_preloader.g_RenderLoaderBar(m_progress,m_stateProgress,-1.0f);
		}
		if(p_IsDone()){
			m_loaderCount+=1;
			// Reset runs before the callback, so the callback sees state 0 and zero counts.
			p_Reset();
			if(m_loadingCompleteCallback!=null){
				m_loadingCompleteCallback.p_OnLoadingComplete();
			}
			m_background=null;
		}
	}
	public final boolean p_IsLoading(){
		return m_state!=0 || m_resourcesToLoad>0;
	}
	public final void p_OnUpdate(){
	}
}
