/*
 * Keeps each player's progress and settings and saves and loads every profile to storage. Each
 * profile maps a world id to a map from level number (as a decimal string) to its LevelData, and
 * also holds five slot-machine entries, 28 achievements and a few counters. Static members hold
 * the global settings, the list of all profiles and the current user. m_Init must create that list
 * before m_UserProfile_new or m_Load use it. m_Save writes revision 6, the current user id, the
 * profiles (each through p_Serialize) and the global settings, and m_Load reads them back in the
 * same order through p_Deserialize.
 */
package com.zenlera.botsboombang;

class c_UserProfile
{
	int m_lastOpenedDoor;
	boolean m_unlockedAllLevels;
	/**
	 * Null until m_UserProfile_new creates it, so every method that reads it needs a profile built
	 * through m_UserProfile_new.
	 */
	c_StringMap9 m_levelsets;
	/**
	 * m_slotState, m_slotCount and m_lastReload run in parallel over indexes 0..4 and are saved
	 * and loaded together, one index at a time.
	 */
	int[] m_slotState;
	int m_lastSpinTimestamp;
	int m_freeSpins;
	int m_id;
	String m_name;
	int m_lanId;
	boolean m_tutorialSmashHint;
	c_Achievement[] m_achievements;
	int[] m_slotCount;
	int[] m_lastReload;
	int m_extratime;
	int m_extramoves;
	int m_lastAchievement;
	int m_slotmachineHighlighted;
	boolean m_autoOpenSlotMachine;
	public c_UserProfile() {
		m_lastOpenedDoor = -1;
		m_unlockedAllLevels = false;
		m_levelsets = null;
		m_slotState = new int[5];
		m_lastSpinTimestamp = 0;
		m_freeSpins = 0;
		m_id = 0;
		m_name = "";
		m_lanId = 0;
		m_tutorialSmashHint = false;
		// Starts as 28 null entries; m_UserProfile_new replaces the array, and
		// p_GetUnlockedAchievements reads all 28 entries.
		m_achievements = new c_Achievement[28];
		m_slotCount = new int[5];
		m_lastReload = new int[5];
		m_extratime = 0;
		m_extramoves = 0;
		m_lastAchievement = -1;
		m_slotmachineHighlighted = 0;
		m_autoOpenSlotMachine = true;
	}
	/**
	 * Counts the completed records of one world and returns 0 for a world that has no records; the
	 * 999 stands for every level once all are unlocked.
	 */
	public final int p_CompletedLevels(String t_worldid) {
		int t_completed=0;
		if(m_unlockedAllLevels) {
			return 999;
		}
		c_StringMap8 t_wData=m_levelsets.p_Get(t_worldid);
		if(t_wData!=null) {
			c_ValueEnumerator2 t_=t_wData.p_Values().p_ObjectEnumerator();
			while(t_.p_HasNext()) {
				c_LevelData t_lData=t_.p_NextObject();
				if(t_lData.m_completed) {
					t_completed+=1;
				}
			}
		}
		return t_completed;
	}
	public final boolean p_SlotmachineUnlocked() {
		return m_slotState[0]!=0 && m_slotState[1]!=0;
	}
	/**
	 * The order of writes here must match the reads in p_Deserialize one for one. Each string is
	 * written as its length, then its ASCII text.
	 */
	public final int p_Serialize(c_Stream t_s) {
		t_s.p_WriteInt(m_id);
		t_s.p_WriteInt(m_name.length());
		t_s.p_WriteString(m_name,"ascii");
		t_s.p_WriteInt(m_levelsets.p_Count());
		c_KeyEnumerator t_=m_levelsets.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			String t_worldid=t_.p_NextObject();
			t_s.p_WriteInt(t_worldid.length());
			t_s.p_WriteString(t_worldid,"ascii");
			c_StringMap8 t_wData=m_levelsets.p_Get(t_worldid);
			t_s.p_WriteInt(t_wData.p_Count());
			// In level order, not in the map's key order ("10" before "2"): p_Deserialize keys
			// the records by position. Completed levels run from 0 without gaps.
			for(int t_j=0;t_j<=t_wData.p_Count()-1;t_j=t_j+1) {
				t_wData.p_Get(String.valueOf(t_j)).p_Serialize(t_s);
			}
		}
		t_s.p_WriteInt(m_lanId);
		t_s.p_WriteByte((m_tutorialSmashHint?1:0));
		// Achievement state is written by c_AchievementMgr here, between the tutorial flag and the
		// slot arrays, and p_Deserialize reads it back at the same point.
		c_AchievementMgr.m_Serialize(t_s);
		for(int t_i=0;t_i<=4;t_i=t_i+1) {
			t_s.p_WriteInt(m_slotState[t_i]);
			t_s.p_WriteInt(m_slotCount[t_i]);
			t_s.p_WriteInt(m_lastReload[t_i]);
		}
		t_s.p_WriteInt(m_extratime);
		t_s.p_WriteInt(m_extramoves);
		t_s.p_WriteInt(m_lastAchievement);
		t_s.p_WriteInt(m_lastOpenedDoor);
		t_s.p_WriteInt(m_freeSpins);
		t_s.p_WriteInt(m_slotmachineHighlighted);
		t_s.p_WriteInt(m_lastSpinTimestamp);
		t_s.p_WriteByte((!m_autoOpenSlotMachine?0:1));
		return 0;
	}
	/**
	 * Shared by all profiles and saved once, after the profile list, by m_Save.
	 */
	static c_UserProfile m_currentUser;
	static int m_currentRevision;
	static int m_musicVol;
	static int m_sfxVol;
	static boolean m_fullscreen;
	static boolean m_gfxHighQuality;
	static boolean m_customPointer;
	static c_List20 m_allUserProfiles;
	public static int m_Save() {
		c_FileStream t_stream=new c_FileStream().m_FileStream_new("monkey://internal/user.prefs","w");
		if(t_stream!=null) {
			// Revision number; m_Load only parses a stream that starts with this same value.
			t_stream.p_WriteInt(6);
			if(m_currentUser!=null) {
				// m_Load uses this id to pick the current user from the profiles it reads back.
				t_stream.p_WriteInt(m_currentUser.m_id);
			} else {
				t_stream.p_WriteInt(0);
			}
			t_stream.p_WriteInt(m_allUserProfiles.p_Count());
			c_Enumerator12 t_=m_allUserProfiles.p_ObjectEnumerator();
			while(t_.p_HasNext()) {
				c_UserProfile t_user=t_.p_NextObject();
				t_user.p_Serialize(t_stream);
			}
			t_stream.p_WriteByte((m_fullscreen?1:0));
			t_stream.p_WriteInt(m_musicVol);
			t_stream.p_WriteInt(m_sfxVol);
			t_stream.p_WriteByte((m_gfxHighQuality?1:0));
			t_stream.p_WriteByte((!m_customPointer?0:1));
			t_stream.p_Close();
		}
		return 0;
	}
	public final int p_GetLevelCoins(String t_worldid,int t_levelid) {
		c_StringMap8 t_wData=m_levelsets.p_Get(t_worldid);
		if(t_wData!=null) {
			c_LevelData t_lData=t_wData.p_Get(String.valueOf(t_levelid));
			if(t_lData!=null) {
				return t_lData.m_coins;
			}
		}
		return 0;
	}
	/**
	 * Example: a profile has world "a" with levels 0..3 and world "b". A call with ("a", 2) adds
	 * the high scores of a/0, a/1 and every level of "b".
	 */
	public final int p_GetGameScore(String t_worldid,int t_levelid) {
		int t_score=0;
		c_KeyEnumerator t_=m_levelsets.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			String t_key=t_.p_NextObject();
			c_StringMap8 t_wData=m_levelsets.p_Get(t_key);
			c_KeyEnumerator4 t_2=t_wData.p_Keys().p_ObjectEnumerator();
			while(t_2.p_HasNext()) {
				String t_levelid2=t_2.p_NextObject();
				// In the named world only the levels below t_levelid count, whatever the key order
				// ("10" before "2"). Every other world is summed in full.
				if(t_worldid.compareTo(t_key)==0 && Integer.parseInt(t_levelid2.trim())>=t_levelid) {
					continue;
				}
				c_LevelData t_lData=t_wData.p_Get(t_levelid2);
				t_score+=t_lData.m_highScore;
			}
		}
		return t_score;
	}
	public final int p_GetGameScore2() {
		int t_score=0;
		c_KeyEnumerator t_=m_levelsets.p_Keys().p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			String t_key=t_.p_NextObject();
			c_StringMap8 t_wData=m_levelsets.p_Get(t_key);
			c_KeyEnumerator4 t_2=t_wData.p_Keys().p_ObjectEnumerator();
			while(t_2.p_HasNext()) {
				String t_levelid=t_2.p_NextObject();
				c_LevelData t_lData=t_wData.p_Get(t_levelid);
				t_score+=t_lData.m_highScore;
			}
		}
		return t_score;
	}
	/**
	 * Takes the fewest moves stored for one level across all profiles. Example: profiles with 0,
	 * 12 and 9 moves give 0, then 12 (because 0 counts as unset), then 9. If no profile has a
	 * count, the 0 becomes 999.
	 */
	public static int m_GetLevelBestMoves(String t_worldid,int t_levelid) {
		int t_moves=0;
		c_Enumerator12 t_=m_allUserProfiles.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_UserProfile t_user=t_.p_NextObject();
			int t_levelMoves=0;
			c_StringMap8 t_wData=t_user.m_levelsets.p_Get(t_worldid);
			if(t_wData!=null) {
				c_LevelData t_lData=t_wData.p_Get(String.valueOf(t_levelid));
				if(t_lData!=null) {
					t_levelMoves=t_lData.m_moves;
				}
			}
			if(t_moves==0 || (t_levelMoves<t_moves && t_levelMoves>0)) {
				t_moves=t_levelMoves;
			}
		}
		if(t_moves==0) {
			t_moves=999;
		}
		return t_moves;
	}
	/**
	 * Resets the settings to their defaults and applies the volumes right away, so 50 and 100
	 * become 0.5 and 1.0. It also replaces the profile list with an empty one.
	 */
	public static int m_Init() {
		m_musicVol=50;
		m_sfxVol=100;
		m_gfxHighQuality=false;
		m_customPointer=c_Pointer.m_GetInstance().m_renderCustomPointer;
		m_allUserProfiles=new c_List20().m_List_new();
		c_AfterglowSoundManager.m_GetInstance().m_globalMusicVolume=(float)m_musicVol/100.0f;
		c_AfterglowSoundManager.m_GetInstance().m_globalSfxVolume=(float)m_sfxVol/100.0f;
		c_AfterglowSoundManager.m_GetInstance().p_UpdateVolume();
		return 0;
	}
	public final void p_UpdateLanguage() {
		// Only the first two letters of the device language count. "de" selects German (0) and
		// anything else selects English (1).
		String t_defLan=bb_std_lang.slice(Device.GetLanguage(),0,2);
		if(t_defLan.compareTo("de")==0) {
			m_lanId=0;
		} else {
			m_lanId=1;
		}
		if(m_lanId==1) {
			c_Localization.m_GetInstance().p_SetLanguage(bb_constants2.g_RESPATH+"lang/english.lang");
		} else {
			if(m_lanId==0) {
				c_Localization.m_GetInstance().p_SetLanguage(bb_constants2.g_RESPATH+"lang/deutsch.lang");
			}
		}
	}
	/**
	 * Sets up a fresh profile but does not add it to m_allUserProfiles. The first profile built
	 * becomes the current user if none is set yet.
	 */
	public final c_UserProfile m_UserProfile_new() {
		if(m_currentUser==null) {
			m_currentUser=this;
		}
		m_levelsets=new c_StringMap9().m_StringMap_new();
		// The id is the list size before this profile joins it, so profiles added through
		// m_AddNewUser get 0, 1, 2 and so on.
		m_id=m_allUserProfiles.p_Count();
		m_name=bb_localization.g__("application","defaultUserName").p_ToString();
		m_tutorialSmashHint=true;
		m_achievements=c_Achievement.m_CreateAllAchievements();
		p_UpdateLanguage();
		for(int t_i=0;t_i<=4;t_i=t_i+1) {
			m_slotState[t_i]=0;
			m_slotCount[t_i]=0;
			m_lastReload[t_i]=Device.GetTimestamp();
		}
		m_freeSpins=2;
		return this;
	}
	/**
	 * The profile must come from m_UserProfile_new first, because the worlds read here are added
	 * to its m_levelsets.
	 */
	public final int p_Deserialize(c_Stream t_s) {
		m_id=t_s.p_ReadInt();
		int t_nameLength=t_s.p_ReadInt();
		m_name=t_s.p_ReadString(t_nameLength,"ascii");
		int t_worldCount=t_s.p_ReadInt();
		for(int t_i=0;t_i<=t_worldCount-1;t_i=t_i+1) {
			int t_wlength=t_s.p_ReadInt();
			String t_worldid=t_s.p_ReadString(t_wlength,"ascii");
			int t_levelCount=t_s.p_ReadInt();
			c_StringMap8 t_wData=(new c_StringMap8().m_StringMap_new());
			for(int t_j=0;t_j<=t_levelCount-1;t_j=t_j+1) {
				c_LevelData t_lData=new c_LevelData().m_LevelData_new();
				t_lData.p_Deserialize(t_s);
				// Levels are keyed by load position 0..n-1; p_Serialize writes them in level order.
				t_wData.p_Add5(String.valueOf(t_j),t_lData);
				if(t_lData.m_bestTime>0) {
					c_UtilTimeFormatter.m_Create(t_lData.m_bestTime*1000/60);
				}
			}
			m_levelsets.p_Add6(t_worldid,t_wData);
		}
		// This stored language is replaced again by p_UpdateLanguage at the end, which uses the
		// device language.
		m_lanId=t_s.p_ReadInt();
		m_tutorialSmashHint=t_s.p_ReadByte()!=0;
		c_AchievementMgr.m_Deserialize(t_s);
		for(int t_i2=0;t_i2<=4;t_i2=t_i2+1) {
			m_slotState[t_i2]=t_s.p_ReadInt();
			m_slotCount[t_i2]=t_s.p_ReadInt();
			m_lastReload[t_i2]=t_s.p_ReadInt();
		}
		m_extratime=t_s.p_ReadInt();
		m_extramoves=t_s.p_ReadInt();
		m_lastAchievement=t_s.p_ReadInt();
		m_lastOpenedDoor=t_s.p_ReadInt();
		m_freeSpins=t_s.p_ReadInt();
		m_slotmachineHighlighted=t_s.p_ReadInt();
		m_lastSpinTimestamp=t_s.p_ReadInt();
		m_autoOpenSlotMachine=t_s.p_ReadByte()!=0;
		p_UpdateLanguage();
		return 0;
	}
	/**
	 * Reads the saved-state string first. If it is empty, reads the prefs file instead. A stream
	 * of 5 bytes or fewer falls back to the defaults from m_Init.
	 */
	public static int m_Load() {
		String t_data=bb_app.g_LoadState("","");
		c_Stream t_stream=null;
		if(t_data.length()>0) {
			// saved state is a ';'-separated list of byte values
			String[] t_stringArray=bb_std_lang.split(bb_app.g_LoadState("",""),";");
			int t_stringLen=bb_std_lang.length(t_stringArray);
			// One buffer byte per ';'-separated part; "6;0;1" fills 3 bytes.
			c_DataBuffer t_dataBuffer=new c_DataBuffer().m_DataBuffer_new(t_stringLen,false);
			int t_targetIndex=0;
			String[] t_2=t_stringArray;
			int t_3=0;
			while(t_3<bb_std_lang.length(t_2)) {
				String t_str=t_2[t_3];
				t_3=t_3+1;
				t_dataBuffer.PokeByte(t_targetIndex,Integer.parseInt(t_str.trim()));
				t_targetIndex+=1;
			}
			t_stream=new c_DataStream().m_DataStream_new(t_dataBuffer,0);
			t_stream.p_Seek(0);
		}
		if(t_stream==null) {
			t_stream=new c_FileStream().m_FileStream_new("monkey://internal/user.prefs","u");
		}
		if(t_stream.p_Length2()>5) {
			int t_revision=t_stream.p_ReadInt();
			m_currentRevision=t_revision;
			if(t_revision!=6) {
				// On an unknown revision, the stream is closed, defaults are set and the method
				// returns right away; the profile list is left as m_Init recreates it.
				t_stream.p_Close();
				m_Init();
				return 0;
			}
			// m_allUserProfiles must already exist here; only m_Init creates it.
			m_allUserProfiles.p_Clear();
			int t_currentUserID=t_stream.p_ReadInt();
			int t_userCount=t_stream.p_ReadInt();
			for(int t_i=0;t_i<=t_userCount-1;t_i=t_i+1) {
				// Each profile gets its maps from m_UserProfile_new and then its saved fields, id
				// included, from p_Deserialize. The current user is the one whose id matches the
				// stored id.
				c_UserProfile t_user=new c_UserProfile().m_UserProfile_new();
				t_user.p_Deserialize(t_stream);
				if(t_user.m_id==t_currentUserID) {
					m_currentUser=t_user;
				}
				m_allUserProfiles.p_AddLast20(t_user);
			}
			m_fullscreen=t_stream.p_ReadByte()!=0;
			m_musicVol=t_stream.p_ReadInt();
			m_sfxVol=t_stream.p_ReadInt();
			m_gfxHighQuality=t_stream.p_ReadByte()!=0;
			m_customPointer=t_stream.p_ReadByte()!=0;
		} else {
			m_Init();
		}
		c_AfterglowSoundManager.m_GetInstance().m_globalMusicVolume=(float)m_musicVol/100.0f;
		c_AfterglowSoundManager.m_GetInstance().m_globalSfxVolume=(float)m_sfxVol/100.0f;
		c_AfterglowSoundManager.m_GetInstance().p_UpdateVolume();
		// The stored pointer setting is applied only when some profile is current.
		if(m_currentUser!=null) {
			c_Pointer.m_GetInstance().p_CustomPointer(m_customPointer);
		}
		if(t_stream!=null) {
			t_stream.p_Close();
		}
		return 0;
	}
	/**
	 * Unlike m_UserProfile_new, this adds the profile to the list and always makes it the current
	 * user.
	 */
	public static c_UserProfile m_AddNewUser() {
		c_UserProfile t_user=new c_UserProfile().m_UserProfile_new();
		m_allUserProfiles.p_AddLast20(t_user);
		m_currentUser=t_user;
		return t_user;
	}
	public final int p_GetUnlockedAchievements() {
		int t_count=0;
		for(int t_i=0;t_i<=27;t_i=t_i+1) {
			if(m_achievements[t_i].m_reached) {
				t_count+=1;
			}
		}
		return t_count;
	}
	/**
	 * Reads the current user's data, not this profile's, and returns 0 when that level has no
	 * record.
	 */
	public final int p_GetBestMoves(String t_worldid,int t_levelid) {
		int t_levelMoves=0;
		c_StringMap8 t_wData=m_currentUser.m_levelsets.p_Get(t_worldid);
		if(t_wData!=null) {
			c_LevelData t_lData=t_wData.p_Get(String.valueOf(t_levelid));
			if(t_lData!=null) {
				t_levelMoves=t_lData.m_moves;
			}
		}
		return t_levelMoves;
	}
	public final int p_GetLevelTime(String t_worldid,int t_levelId) {
		int t_levelTime=0;
		c_StringMap8 t_wData=m_levelsets.p_Get(t_worldid);
		if(t_wData!=null) {
			c_LevelData t_lData=t_wData.p_Get(String.valueOf(t_levelId));
			if(t_lData!=null) {
				t_levelTime=t_lData.m_bestTime;
			}
		}
		return t_levelTime;
	}
	public static int m_GetBestLevelTime(String t_worldid,int t_levelId) {
		int t_blevelTime=0;
		c_Enumerator12 t_=m_allUserProfiles.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_UserProfile t_user=t_.p_NextObject();
			int t_levelTime=0;
			c_StringMap8 t_wData=t_user.m_levelsets.p_Get(t_worldid);
			if(t_wData!=null) {
				c_LevelData t_lData=t_wData.p_Get(String.valueOf(t_levelId));
				if(t_lData!=null) {
					t_levelTime=t_lData.m_bestTime;
				}
			}
			// A profile without a time yields 0 and is passed over, so the result is the smallest
			// recorded time, or 0 when no profile has one.
			if(t_levelTime>0 && (t_blevelTime==0 || t_levelTime<t_blevelTime)) {
				t_blevelTime=t_levelTime;
			}
		}
		return t_blevelTime;
	}
	public final int p_GetLevelScore(String t_worldid,int t_levelid) {
		int t_score=0;
		c_StringMap8 t_wData=m_levelsets.p_Get(t_worldid);
		if(t_wData!=null) {
			c_LevelData t_lData=t_wData.p_Get(String.valueOf(t_levelid));
			if(t_lData!=null) {
				return t_lData.m_highScore;
			}
		}
		return t_score;
	}
	/**
	 * For every profile and every world, adds up the high scores (skipping levels at or above
	 * t_levelid in the named world) and returns the largest of these per-world sums, or 0.
	 */
	public static int m_GetLevelHighScore(String t_worldid,int t_levelid) {
		int t_score=0;
		c_Enumerator12 t_=m_allUserProfiles.p_ObjectEnumerator();
		while(t_.p_HasNext()) {
			c_UserProfile t_user=t_.p_NextObject();
			c_KeyEnumerator t_2=t_user.m_levelsets.p_Keys().p_ObjectEnumerator();
			while(t_2.p_HasNext()) {
				String t_key=t_2.p_NextObject();
				int t_scoreCnt=0;
				c_StringMap8 t_wData=t_user.m_levelsets.p_Get(t_key);
				c_KeyEnumerator4 t_3=t_wData.p_Keys().p_ObjectEnumerator();
				while(t_3.p_HasNext()) {
					String t_levelid2=t_3.p_NextObject();
					if(t_worldid.compareTo(t_key)==0 && Integer.parseInt(t_levelid2.trim())>=t_levelid) {
						continue;
					}
					c_LevelData t_lData=t_wData.p_Get(t_levelid2);
					t_scoreCnt+=t_lData.m_highScore;
				}
				if(t_scoreCnt>t_score) {
					t_score=t_scoreCnt;
				}
			}
		}
		return t_score;
	}
	/**
	 * Example of the coin bonus: t_allCoins 0 adds 3 coins, 1 adds 2, 2 adds 1, and 3 or more adds
	 * none, so coins 1 with allCoins 1 stores 3.
	 */
	public final int p_AddLevelScore(String t_worldid,int t_levelid,int t_score,int t_time,int t_moves,int t_coins,int t_allCoins) {
		if(t_allCoins<3) {
			t_coins+=1;
		}
		if(t_allCoins<2) {
			t_coins+=1;
		}
		if(t_allCoins<1) {
			t_coins+=1;
		}
		// The world map is created the first time a level in that world is recorded.
		c_StringMap8 t_wData=m_levelsets.p_Get(t_worldid);
		if(t_wData==null) {
			t_wData=new c_StringMap8().m_StringMap_new();
			m_levelsets.p_Insert7(t_worldid,t_wData);
		}
		c_LevelData t_lData=t_wData.p_Get(String.valueOf(t_levelid));
		if(t_lData==null) {
			t_lData=new c_LevelData().m_LevelData_new();
			t_lData.m_highScore=t_score;
			t_lData.m_bestTime=t_time;
			t_lData.m_moves=t_moves;
			t_lData.m_coins=t_coins;
			t_lData.m_payedCoins=0;
			t_wData.p_Insert6(String.valueOf(t_levelid),t_lData);
		} else {
			// Keeps the best values seen: a higher score, a lower time, fewer moves and more
			// coins. A stored time or move count of 0 counts as unset and is always replaced.
			if(t_lData.m_highScore<t_score) {
				t_lData.m_highScore=t_score;
			}
			if(t_lData.m_bestTime>t_time || t_lData.m_bestTime==0) {
				t_lData.m_bestTime=t_time;
			}
			if(t_lData.m_moves>t_moves || t_lData.m_moves==0) {
				t_lData.m_moves=t_moves;
			}
			if(t_lData.m_coins<t_coins) {
				t_lData.m_coins=t_coins;
			}
		}
		// Unlike the best values, allCoins is overwritten on every call.
		t_lData.m_allCoins=t_allCoins;
		t_lData.m_completed=true;
		return 0;
	}
}
