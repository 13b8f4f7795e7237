/*
 * Gives the zenlera ad provider the app's scene event manager and virtual display, then loads the
 * ad manager from ads.ini.
 */
package com.zenlera.botsboombang;

class c_Ads {

	static c_AdManager m_adManager;
	
	public static void m_Init() {
		// set the event manager for zenlera ads
		c_ImwAdProvider.m_eventManager = c_BaseApplication.m_GetInstance().p_GetSceneManager().m_eventManager;
		c_ImwAdProvider.m_virtualDisplay = c_BaseApplication.m_GetInstance().m_virtualDisplay;
	
		m_adManager = c_AdManager.m_Init("monkey://data/data/ads.ini");
	}
}
