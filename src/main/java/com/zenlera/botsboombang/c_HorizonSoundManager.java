/*
 * Caches sound effects by name, plays them on rotating audio channels scaled by a global volume,
 * and switches music only when the requested track changes. Effects must be loaded with p_LoadSfx
 * or p_PreloadSoundEffects before p_PlaySfx can find them.
 */
package com.zenlera.botsboombang;

class c_HorizonSoundManager
{
	/**
	 * Static, so every instance shares the channel rotation.
	 */
	static int m_globChannel;
	c_StringMap5 m_sfxSounds=null;
	/**
	 * Starts at 0.0, so effects play at zero volume until this field is set.
	 */
	float m_globalSfxVolume=0.0f;
	String m_lastPlayedFile="";
	float m_globalMusicVolume=0.0f;
	public final c_HorizonSoundManager m_HorizonSoundManager_new()
	{
		m_sfxSounds=new c_StringMap5().m_StringMap_new();
		return this;
	}
	public final int p_Update3()
	{
		return 0;
	}
	/**
	 * Returns the channel used, or 0 when the name is not cached; since 0 is also a valid channel,
	 * the return value alone does not show failure.
	 */
	public int p_PlaySfx(String t_file,float t_maxVol,float t_pan,int t_channel)
	{
		int result=0;
		c_Sound t_sfxCh=m_sfxSounds.p_ValueForKey(t_file);
		if(t_sfxCh==null){
			bb_std_lang.debugLog("Sound not found: "+t_file);
		}else{
			if(t_sfxCh!=null){
				// Automatic channel selection counts 1, 2, … 31, 0, 1; after 31 the counter
				// reaches 32 and wraps to 0.
				if(t_channel==-1){
					m_globChannel+=1;
					if(m_globChannel>31){
						m_globChannel=0;
					}
					t_channel=m_globChannel;
				}
				// The effective volume is the product of the two; for example, 0.8 global times
				// 0.5 gives 0.4.
				bb_audio.g_SetChannelVolume(t_channel,m_globalSfxVolume*t_maxVol);
				bb_audio.g_PlaySound(t_sfxCh,t_channel,0);
			}
			result=t_channel;
		}
		return result;
	}
	public int p_UpdateVolume()
	{
		bb_audio.g_SetMusicVolume(m_globalMusicVolume);
		return 0;
	}
	/**
	 * In state 0 the track always starts; in state 1 it restarts only when the name differs from
	 * the last one played. The global music volume is reapplied in every case, and the method
	 * always returns null.
	 */
	public c_MusicChannel p_LoadAndPlayMusic(String t_name,float t_maxVol)
	{
		if(bb_audio.g_MusicState()==0){
			bb_audio.g_PlayMusic(t_name,1);
			m_lastPlayedFile=t_name;
		}
		if(bb_audio.g_MusicState()==1){
			if(t_name.compareTo(m_lastPlayedFile)!=0){
				bb_audio.g_PlayMusic(t_name,1);
				m_lastPlayedFile=t_name;
			}
		}
		p_UpdateVolume();
		return null;
	}
	/**
	 * The cache key is the bare name, but the file loaded has ".mp3" appended. Names that are
	 * already cached are skipped, so loading the same name twice reads the file only once.
	 */
	public final int p_LoadSfx(String t_file)
	{
		c_Sound t_sfxCh=m_sfxSounds.p_ValueForKey(t_file);
		if(t_sfxCh==null){
			c_Sound t_s=bb_audio.g_LoadSound(t_file+".mp3");
			if(t_s==null){
				bb_blitzmaxfunctions.g_RuntimeError("SFX File not found: "+t_file);
			}
			m_sfxSounds.p_Insert3(t_file,t_s);
		}
		return 0;
	}
	public int p_PreloadSoundEffects(String[] t_sfxFilenames)
	{
		for(int t_I=0;t_I<=bb_std_lang.length(t_sfxFilenames)-1;t_I=t_I+1){
			p_LoadSfx(t_sfxFilenames[t_I]);
		}
		return 0;
	}
}
