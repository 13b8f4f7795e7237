/*
 * Loads a loader image when the application is created. While a game scene's door is still closed,
 * it draws that door in place of the base loading screen.
 */
package com.zenlera.botsboombang;

class c_BBBApplication extends c_BaseApplication
{
	public final c_BBBApplication m_BBBApplication_new(){
		super.m_BaseApplication_new2();
		return this;
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		m_loader=bb_graphics.g_LoadImage2("gfx/loader.png",56,21,13,1);
		return 0;
	}
	public final int p_OnLoading(){
		if(bb_std_lang.as(c_SceneGame.class,m_sceneManager.m_currentScene)!=null){
			c_Door t_door=bb_std_lang.as(c_SceneGame.class,m_sceneManager.m_currentScene).m_door;
			// Sets loadCount to 10 and runs one update of 1.0 before rendering, inside the
			// display's pre- and post-render pair. Returning 0 skips super.p_OnLoading.
			if(t_door!=null && !t_door.m_opened){
				m_virtualDisplay.p_OnPreRender();
				t_door.m_loadCount=10;
				t_door.p_OnUpdate(1.0f);
				t_door.p_OnRender();
				m_virtualDisplay.p_OnPostRender();
				return 0;
			}
		}
		return super.p_OnLoading();
	}
}
