package com.zenlera.botsboombang;

/**
 * Stand-in for the phone engine's audio device: silent. Sounds load when their file exists, and
 * the music keeps the state the calls give it (0 stopped, 1 playing, 2 paused).
 */
class gxtkAudio
{
	int m_musicState;
	public void Suspend()
	{
	}
	public void Resume()
	{
	}
	gxtkSample LoadSample(String t_path)
	{
		return BBGame.Game().LoadData(t_path)==null ? null : new gxtkSample();
	}
	void PlaySample(gxtkSample t_sample,int t_channel,int t_flags)
	{
	}
	void SetVolume(int t_channel,float t_volume)
	{
	}
	int PlayMusic(String t_path,int t_flags)
	{
		if(BBGame.Game().LoadData(t_path)==null){
			m_musicState=0;
			return -1;
		}
		m_musicState=1;
		return 0;
	}
	void PauseMusic()
	{
		if(m_musicState==1){
			m_musicState=2;
		}
	}
	void ResumeMusic()
	{
		if(m_musicState==2){
			m_musicState=1;
		}
	}
	int MusicState()
	{
		return m_musicState;
	}
	void SetMusicVolume(float t_volume)
	{
	}
}
