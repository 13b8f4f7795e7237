/*
 * Holds sound settings and lookup tables. Both global volumes start at 1.0, the file suffix is
 * .mp3, and three string-keyed maps for sounds, delays and last-played times start empty. Suspend
 * and resume pause and resume the music.
 */
package com.zenlera.botsboombang;

class c_SoundManager implements c_Suspendable,c_IOnLoadSoundComplete,c_Component{
	static int m_globalChannel;
	float m_globalMusicVolume;
	float m_globalSfxVolume;
	String m_suffix;
	c_StringMap5 m_sounds;
	c_StringMap6 m_delay;
	c_StringMap6 m_lastPlayed;
	public c_SoundManager() {
		super();
		this.m_globalMusicVolume=0.0f;
		this.m_globalSfxVolume=0.0f;
		this.m_suffix="";
		this.m_sounds=null;
		this.m_delay=null;
		this.m_lastPlayed=null;
	}
	public final void p_SetSuffix(String t_suffix) {
		this.m_suffix=t_suffix;
	}
	public final c_SoundManager m_SoundManager_new() {
		// The channel is static, so each new manager resets the value shared by all instances.
		c_SoundManager.m_globalChannel=0;
		this.m_globalMusicVolume=1.0f;
		this.m_globalSfxVolume=1.0f;
		p_SetSuffix(".mp3");
		this.m_sounds=new c_StringMap5().m_StringMap_new();
		this.m_delay=new c_StringMap6().m_StringMap_new();
		this.m_lastPlayed=new c_StringMap6().m_StringMap_new();
		return this;
	}
	@Override
	public final void p_OnSuspend() {
		bb_audio.g_PauseMusic();
	}
	@Override
	public final void p_OnResume() {
		bb_audio.g_ResumeMusic();
	}
}
