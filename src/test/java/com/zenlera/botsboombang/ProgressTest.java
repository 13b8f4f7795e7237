package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProgressTest
{
	@TempDir
	File m_home;

	static c_UserProfile User()
	{
		return c_UserProfile.m_currentUser;
	}
	static String Island()
	{
		return c_Game.m_GetInstance().p_GetIslandName();
	}

	@Test
	void progressComesBackAfterARestartUnlessTheFileIsOfAnotherRevision() throws Exception
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		// A player with levels 0-10 completed, ten undos in the slot, seven spins and own volumes.
		for(int t_i=0;t_i<11;t_i++){
			// Each score is 1000 plus its level, so a record read back at the wrong index shows at
			// once; level 2 must give 1002.
			User().p_AddLevelScore(Island(),t_i,1000+t_i,600,1,0,0);
		}
		// This slot setup is what leaves ten undos in slot 0, which the reload must give back.
		GameDriver.Scene().m_slots.p_InitSlot(0);
		User().m_freeSpins=7;
		// Volumes are kept as 0-100 here and come back as fractions of 1, so 30 must reload as
		// 0.3f.
		c_UserProfile.m_musicVol=30;
		c_UserProfile.m_sfxVol=60;
		// Level 11 played to its end saves the profile.
		t_game.Open(11);
		t_game.Slide(2,1,0,1);
		t_game.StepUntil(()->GameDriver.Scene().m_msgBox instanceof c_GuiLevelCompleteRequester,600);
		int t_score=GameDriver.Scene().m_level.m_levelscore;

		// A new driver on the same home folder can only see what the finished level wrote to the
		// file.
		t_game=new GameDriver(m_home).StartToMap();
		// Levels 0 to 11 make 12.
		assertEquals(12,User().p_CompletedLevels(Island()));
		// State 1 is the state a new player's first room button has, so level 12 is the next to
		// play.
		assertEquals(1,GameDriver.Map().m_roomButtons[12].m_state);
		assertEquals(t_score,User().p_GetLevelScore(Island(),11));
		// Each record back at its own level, also past level 9.
		assertEquals(1002,User().p_GetLevelScore(Island(),2));
		assertEquals(10,User().m_slotCount[0]);
		// Level 11's hint unlocked the stop sign slot with its first items.
		assertEquals(1,User().m_slotState[2]);
		assertEquals(5,User().m_slotCount[2]);
		assertEquals(7,User().m_freeSpins);
		assertEquals(0.3f,c_AfterglowSoundManager.m_GetInstance().m_globalMusicVolume);
		assertEquals(0.6f,c_AfterglowSoundManager.m_GetInstance().m_globalSfxVolume);

		// The file starts with its revision, a little-endian int: 6 becomes 5.
		try(RandomAccessFile t_file=new RandomAccessFile(new File(m_home,"user.prefs"),"rw")){
			// Only the first byte is written. It is the low byte of the little-endian revision
			// int, so 6 turns into 5 while the other three bytes stay as they were.
			t_file.write(5);
		}
		new GameDriver(m_home).StartToMap();
		// A file of another revision is dropped as a whole: no levels, no undos, and the starting
		// two free spins.
		assertEquals(0,User().p_CompletedLevels(Island()));
		assertEquals(1,GameDriver.Map().m_roomButtons[0].m_state);
		assertEquals(0,User().m_slotCount[0]);
		assertEquals(2,User().m_freeSpins);
	}
}
