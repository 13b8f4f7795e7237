/*
 * Wraps the inherited sound manager in one lazily created instance and adjusts each request before
 * passing it to the base class. p_PlaySfx sets the volume per effect, picks a random pan when none
 * is given, swaps a member of a sound group for a randomly chosen sibling, and routes two effects
 * to fixed channels. Music goes through p_LoadAndPlayMusic, which adds the .mp3 extension.
 * p_PlayMusic remembers its track so that p_StopWheelMusic can return to it after
 * p_PlayWheelMusic. Volumes come from the profile settings unless the shared m_globalAudio flag is
 * off.
 */
package com.zenlera.botsboombang;

class c_AfterglowSoundManager extends c_HorizonSoundManager
{
	/**
	 * Channel that m_VOICE_COMPLETE is sent to in p_PlaySfx.
	 */
	int m_voiceChannel=10;
	/**
	 * Effect names like this one are compared by value in p_PlaySfx and listed in p_PreloadAllSFX;
	 * nothing in this class assigns them.
	 */
	static String m_VOICE_COMPLETE;
	static String m_HAMMER;
	static String m_HAMMER_DESTROY;
	static String m_RECOLOUR_BRUSH;
	static String m_RECOLOUR_HIT;
	static String m_BEAMER;
	static String m_FLASHLIGHT;
	static String m_ROTATE_ARROW;
	static String m_SPIKE;
	static String m_BING;
	static String m_ZAP;
	static String m_EYE_MOVE_IN;
	static String m_EYE_MOVE_OUT;
	static String m_DISPLAY_HIT;
	static String m_GAMEOVER;
	static String m_TICK_1;
	static String m_TICK_2;
	static String m_ACHIEVEMENT_1;
	static String m_ACHIEVEMENT_2;
	static String m_CHECKBOX;
	static String m_BEEP;
	static String m_COINS_1;
	static String m_COINS_2;
	static String m_EXPLOSION_1;
	static String m_EXPLOSION_2;
	static String m_EXPLOSION_3;
	static String m_EXPLOSION_4;
	static String m_EXPLOSION_5;
	static String m_HIT;
	static String m_COLLISION;
	static String m_REQUESTER_OPEN;
	static String m_REQUESTER_CLOSE;
	static String m_HINTWIN_OPEN;
	static String m_LEVEL_OPEN;
	static String m_HOVER;
	static String m_SFX_DIR;
	static String m_ICEBREAK;
	static String m_SWOOSH_1;
	static String m_SWOOSH_2;
	static String m_SWOOSH_3;
	static String m_WHEEL_MOVE_OUT;
	static String m_WHEEL_MOVE_IN;
	static String m_WHEEL_WON_1;
	static String m_WHEEL_WON_2;
	static String m_WHEEL_WON_3;
	static String m_DOOR_OPEN;
	static String m_WHEEL_LOST;
	static String m_STAR_1;
	static String m_STAR_2;
	static String m_STAR_3;
	static String m_CLICK_1;
	static String m_CLICK_2;
	static String m_CLICK_4;
	static String m_CLICK_5;
	/**
	 * Prefix joined with a track name to form a music path; p_LoadAndPlayMusic adds the extension
	 * later.
	 */
	static String m_SFX_MUSIC;
	/**
	 * Static, so the on/off state is shared by the instance and read by p_UpdateVolume.
	 */
	static boolean m_globalAudio;
	static c_AfterglowSoundManager m_instance;
	/**
	 * Extensionless path of the last track started by p_PlayMusic. p_PlayWheelMusic leaves it
	 * unchanged, so p_StopWheelMusic can bring back the track that was playing before the wheel.
	 */
	String m_lastMusic="";
	/**
	 * Runs the base initializer and returns this, so allocation and setup chain in one expression
	 * as m_GetInstance does.
	 */
	public final c_AfterglowSoundManager m_AfterglowSoundManager_new(){
		super.m_HorizonSoundManager_new();
		return this;
	}
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static c_AfterglowSoundManager m_GetInstance(){
		if(c_AfterglowSoundManager.m_instance==null){
			c_AfterglowSoundManager.m_instance=new c_AfterglowSoundManager().m_AfterglowSoundManager_new();
		}
		return c_AfterglowSoundManager.m_instance;
	}
	public final int p_PlaySfx(String t_file,float t_vol,float t_pan,int t_channel){
		float t_maxVol=0.0f;
		// Default volume is t_vol times the value g_Rnd2 returns for the bounds 0.3 and 0.4. The
		// chain below replaces it with a fixed share of t_vol for some effects.
		t_maxVol=bb_random.g_Rnd2(0.3f,0.4f)*t_vol;
		String t_=t_file;
		// Fixed shares replace the random factor. For example, with t_vol 0.8, m_HINTWIN_OPEN gets
		// 0.2, m_VOICE_COMPLETE 0.28, m_SPIKE 0.64 and each star 0.2.
		if(t_.compareTo(c_AfterglowSoundManager.m_HINTWIN_OPEN)==0){
			t_maxVol=t_vol*0.25f;
		}else{
			if(t_.compareTo(c_AfterglowSoundManager.m_VOICE_COMPLETE)==0){
				t_maxVol=t_vol*0.35f;
			}else{
				if(t_.compareTo(c_AfterglowSoundManager.m_SPIKE)==0){
					t_maxVol=t_vol*0.8f;
				}else{
					if(t_.compareTo(c_AfterglowSoundManager.m_STAR_1)==0 || t_.compareTo(c_AfterglowSoundManager.m_STAR_2)==0 || t_.compareTo(c_AfterglowSoundManager.m_STAR_3)==0){
						t_maxVol=t_vol*0.25f;
					}
				}
			}
		}
		// A pan of exactly 0 counts as not given and is replaced by a random value, so a caller
		// cannot ask for a dead-centre pan by passing 0.
		if(t_pan==0.0f){
			t_pan=bb_random.g_Rnd2(-0.3f,0.3f);
		}
		// The second chain chooses which file to play and on which channel. It keeps the volume
		// and pan worked out above, except for explosions and swooshes, which set their own
		// volume.
		t_=t_file;
		// A click from either name plays one of the two clicks chosen by g_Rand(0,1). Both
		// outcomes have a branch, and the channel is -1.
		if(t_.compareTo(c_AfterglowSoundManager.m_CLICK_1)==0 || t_.compareTo(c_AfterglowSoundManager.m_CLICK_2)==0){
			int t_r=bb_blitzmaxfunctions.g_Rand(0,1);
			if(t_r==0){
				return super.p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1,t_maxVol,t_pan,-1);
			}else{
				if(t_r==1){
					return super.p_PlaySfx(c_AfterglowSoundManager.m_CLICK_2,t_maxVol,t_pan,-1);
				}
			}
		}else{
			// m_CLICK_4 and m_CLICK_5 always play m_CLICK_1 and m_CLICK_2. This is why only those
			// two clicks appear in the preload list.
			if(t_.compareTo(c_AfterglowSoundManager.m_CLICK_4)==0){
				return super.p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1,t_maxVol,t_pan,-1);
			}else{
				if(t_.compareTo(c_AfterglowSoundManager.m_CLICK_5)==0){
					return super.p_PlaySfx(c_AfterglowSoundManager.m_CLICK_2,t_maxVol,t_pan,-1);
				}else{
					if(t_.compareTo(c_AfterglowSoundManager.m_ACHIEVEMENT_1)==0 || t_.compareTo(c_AfterglowSoundManager.m_ACHIEVEMENT_2)==0){
						int t_r2=bb_blitzmaxfunctions.g_Rand(0,1);
						if(t_r2==0){
							return super.p_PlaySfx(c_AfterglowSoundManager.m_ACHIEVEMENT_1,t_maxVol,t_pan,-1);
						}else{
							if(t_r2==1){
								return super.p_PlaySfx(c_AfterglowSoundManager.m_ACHIEVEMENT_2,t_maxVol,t_pan,-1);
							}
						}
					}else{
						// Explosions ignore the earlier volume and use 0.65 of t_vol; for example,
						// t_vol 1.0 gives 0.65. g_Rand(0,4) then picks one of the five files, with
						// a branch for each value 0 to 4.
						if(t_.compareTo(c_AfterglowSoundManager.m_EXPLOSION_1)==0 || t_.compareTo(c_AfterglowSoundManager.m_EXPLOSION_2)==0 || t_.compareTo(c_AfterglowSoundManager.m_EXPLOSION_3)==0 || t_.compareTo(c_AfterglowSoundManager.m_EXPLOSION_4)==0 || t_.compareTo(c_AfterglowSoundManager.m_EXPLOSION_5)==0){
							t_maxVol=t_vol*0.65f;
							int t_r3=bb_blitzmaxfunctions.g_Rand(0,4);
							if(t_r3==0){
								return super.p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_1,t_maxVol,t_pan,-1);
							}else{
								if(t_r3==1){
									return super.p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_2,t_maxVol,t_pan,-1);
								}else{
									if(t_r3==2){
										return super.p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_3,t_maxVol,t_pan,-1);
									}else{
										if(t_r3==3){
											return super.p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_4,t_maxVol,t_pan,-1);
										}else{
											if(t_r3==4){
												return super.p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_5,t_maxVol,t_pan,-1);
											}
										}
									}
								}
							}
						}else{
							// Swooshes use half of t_vol, and g_Rand(0,2) picks among the three
							// files.
							if(t_.compareTo(c_AfterglowSoundManager.m_SWOOSH_1)==0 || t_.compareTo(c_AfterglowSoundManager.m_SWOOSH_2)==0 || t_.compareTo(c_AfterglowSoundManager.m_SWOOSH_3)==0){
								t_maxVol=0.5f*t_vol;
								int t_r4=bb_blitzmaxfunctions.g_Rand(0,2);
								if(t_r4==0){
									return super.p_PlaySfx(c_AfterglowSoundManager.m_SWOOSH_1,t_maxVol,t_pan,-1);
								}else{
									if(t_r4==1){
										return super.p_PlaySfx(c_AfterglowSoundManager.m_SWOOSH_2,t_maxVol,t_pan,-1);
									}else{
										if(t_r4==2){
											return super.p_PlaySfx(c_AfterglowSoundManager.m_SWOOSH_3,t_maxVol,t_pan,-1);
										}
									}
								}
							}else{
								// Only m_VOICE_COMPLETE and m_SPIKE get a fixed channel,
								// m_voiceChannel and 2, with the volume set in the first chain.
								// Every other name, stars included, plays unchanged on channel -1.
								if(t_.compareTo(c_AfterglowSoundManager.m_VOICE_COMPLETE)==0){
									return super.p_PlaySfx(t_file,t_maxVol,t_pan,this.m_voiceChannel);
								}else{
									if(t_.compareTo(c_AfterglowSoundManager.m_SPIKE)==0){
										return super.p_PlaySfx(t_file,t_maxVol,t_pan,2);
									}else{
										return super.p_PlaySfx(t_file,t_maxVol,t_pan,-1);
									}
								}
							}
						}
					}
				}
			}
		}
		// Every random pick above has a branch, so this is not reached. Nothing plays.
		return 0;
	}
	public final c_MusicChannel p_LoadAndPlayMusic(String t_name,float t_maxVol){
		// Callers pass names without an extension because .mp3 is appended here. The base call's
		// result is discarded and null is returned.
		super.p_LoadAndPlayMusic(t_name+".mp3",t_maxVol);
		return null;
	}
	public final int p_PlayWheelMusic(){
		// Plays the wheel track at full volume without touching m_lastMusic.
		this.p_LoadAndPlayMusic(c_AfterglowSoundManager.m_SFX_MUSIC+"wheel",1.0f);
		return 0;
	}
	public final int p_PlayMusic(String t_no){
		// Records the track before starting it so p_StopWheelMusic can replay it.
		this.m_lastMusic=c_AfterglowSoundManager.m_SFX_MUSIC+t_no;
		this.p_LoadAndPlayMusic(c_AfterglowSoundManager.m_SFX_MUSIC+t_no,1.0f);
		return 0;
	}
	public final int p_StopWheelMusic(){
		// Returns to the track last set by p_PlayMusic by loading and playing m_lastMusic again at
		// full volume.
		this.p_LoadAndPlayMusic(this.m_lastMusic,1.0f);
		return 0;
	}
	public final int p_UpdateVolume(){
		if(c_AfterglowSoundManager.m_globalAudio){
			// Profile values are divided by 100; for example, a stored 75 gives 0.75.
			super.m_globalMusicVolume=c_UserProfile.m_musicVol/100.0f;
			super.m_globalSfxVolume=c_UserProfile.m_sfxVol/100.0f;
			bb_audio.g_SetMusicVolume(super.m_globalMusicVolume);
		}else{
			// With audio off, the device music volume and the effect volume go to 0.
			// m_globalMusicVolume keeps its old value, and switching audio back on recomputes both
			// volumes from the profile.
			bb_audio.g_SetMusicVolume(0.0f);
			super.m_globalSfxVolume=0.0f;
		}
		return 0;
	}
	public final int p_PreloadSoundEffects(String[] t_sfxFilenames){
		// Loads each name in array order through the inherited p_LoadSfx; an empty array loads
		// nothing.
		for(int t_i=0;t_i<=bb_std_lang.length(t_sfxFilenames)-1;t_i=t_i+1){
			this.p_LoadSfx(t_sfxFilenames[t_i]);
		}
		return 0;
	}
	public final int p_PreloadAllSFX(){
		this.p_PreloadSoundEffects(new String[]{c_AfterglowSoundManager.m_ACHIEVEMENT_1,c_AfterglowSoundManager.m_ACHIEVEMENT_2,c_AfterglowSoundManager.m_CLICK_1,c_AfterglowSoundManager.m_CLICK_2,c_AfterglowSoundManager.m_EXPLOSION_1,c_AfterglowSoundManager.m_EXPLOSION_2,c_AfterglowSoundManager.m_EXPLOSION_3,c_AfterglowSoundManager.m_EXPLOSION_4,c_AfterglowSoundManager.m_EXPLOSION_5,c_AfterglowSoundManager.m_TICK_1,c_AfterglowSoundManager.m_TICK_2,c_AfterglowSoundManager.m_COINS_1,c_AfterglowSoundManager.m_COINS_2,c_AfterglowSoundManager.m_HOVER,c_AfterglowSoundManager.m_REQUESTER_OPEN,c_AfterglowSoundManager.m_REQUESTER_CLOSE,c_AfterglowSoundManager.m_HINTWIN_OPEN,c_AfterglowSoundManager.m_ICEBREAK,c_AfterglowSoundManager.m_ROTATE_ARROW,c_AfterglowSoundManager.m_BEAMER,c_AfterglowSoundManager.m_SWOOSH_1,c_AfterglowSoundManager.m_SWOOSH_2,c_AfterglowSoundManager.m_SWOOSH_3,c_AfterglowSoundManager.m_CHECKBOX,c_AfterglowSoundManager.m_COLLISION,c_AfterglowSoundManager.m_HAMMER,c_AfterglowSoundManager.m_HAMMER_DESTROY,c_AfterglowSoundManager.m_RECOLOUR_BRUSH,c_AfterglowSoundManager.m_RECOLOUR_HIT,c_AfterglowSoundManager.m_FLASHLIGHT,c_AfterglowSoundManager.m_SPIKE,c_AfterglowSoundManager.m_VOICE_COMPLETE,c_AfterglowSoundManager.m_BING,c_AfterglowSoundManager.m_DISPLAY_HIT,c_AfterglowSoundManager.m_EYE_MOVE_IN,c_AfterglowSoundManager.m_EYE_MOVE_OUT,c_AfterglowSoundManager.m_STAR_1,c_AfterglowSoundManager.m_STAR_2,c_AfterglowSoundManager.m_STAR_3,c_AfterglowSoundManager.m_WHEEL_LOST,c_AfterglowSoundManager.m_WHEEL_MOVE_OUT,c_AfterglowSoundManager.m_WHEEL_WON_1,c_AfterglowSoundManager.m_WHEEL_WON_2,c_AfterglowSoundManager.m_WHEEL_WON_3,c_AfterglowSoundManager.m_WHEEL_MOVE_IN,c_AfterglowSoundManager.m_DOOR_OPEN,c_AfterglowSoundManager.m_HIT,c_AfterglowSoundManager.m_LEVEL_OPEN,c_AfterglowSoundManager.m_ZAP,c_AfterglowSoundManager.m_GAMEOVER,c_AfterglowSoundManager.m_BEEP});
		return 0;
	}
	public final int p_SetGlobalAudio(boolean t_globalAudio){
		// Stores the flag before calling p_UpdateVolume, which reads it, so the change takes
		// effect at once.
		c_AfterglowSoundManager.m_globalAudio=t_globalAudio;
		this.p_UpdateVolume();
		return 0;
	}
}
