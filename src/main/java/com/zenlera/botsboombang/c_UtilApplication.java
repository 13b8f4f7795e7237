/*
 * Runs one-time setup for system indexes 0 through 7. The flags in m_initialized make repeat calls
 * do nothing. A flag is set even for an index with no setup, and m_initialized must have a slot
 * for every index passed.
 */
package com.zenlera.botsboombang;

class c_UtilApplication
{
	static boolean[] m_initialized;
	public static int m_Requires(int t_system) {
		if(!m_initialized[t_system]) {
			switch(t_system) {
				case 0:
					c_Tile.m_Init();
					break;
				case 1:
					c_GameEventSystem.m_Init();
					break;
				case 2:
					c_MessageSystem.m_Init();
					break;
				case 3:
					c_UserProfile.m_Load();
					break;
				case 4:
					c_ParticleSystem.m_GetInstance();
					break;
				case 5:
					c_GuiSystem.m_Init();
					break;
				case 6:
					c_AfterglowSoundManager.m_GetInstance().p_PreloadAllSFX();
					break;
				case 7:
					c_Localization.m_GetInstance().p_AddLanguage(bb_constants2.g_RESPATH+"lang/deutsch.lang",false);
					c_Localization.m_GetInstance().p_AddLanguage(bb_constants2.g_RESPATH+"lang/english.lang",true);
					c_Localization.m_GetInstance().p_Validate();
					break;
				default:
					break;
			}
			m_initialized[t_system]=true;
		}
		return 0;
	}
}
