/*
 * Checks that level records survive a save and load, that the map and level loader agree on the
 * level count, and how localization falls back. Saving goes through m_Save, and m_Load then builds
 * a new current user from the file. Island totals add up the scores of the levels before a given
 * index, and best times are taken across profiles. The language checks run without a game: two
 * files written to the temp folder are registered, and then the chosen language is set.
 */
package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProfileRulesTest
{
	@TempDir
	File m_home;

	@Test
	void levelRecordsSaveAndLoadBackUnderTheirOwnLevels()
	{
		new GameDriver(m_home).StepUntil(()->c_UserProfile.m_currentUser!=null,600);
		c_UserProfile t_user=c_UserProfile.m_currentUser;
		// More than ten levels, so the level keys "10", "11" sort between "1" and "2".
		for(int t_level=0;t_level<12;t_level++){
			// Each level gets its own values, so a misplaced record shows up; for example level 11
			// has score 111, time 611, moves 21 and coins 3.
			t_user.p_AddLevelScore("Little Kids Island",t_level,100+t_level,600+t_level,10+t_level,t_level%4,3);
		}
		c_UserProfile.m_Save();
		c_UserProfile.m_Load();
		c_UserProfile t_loaded=c_UserProfile.m_currentUser;
		// Loading replaces the current user with a new object, so what follows is read back from
		// the file.
		assertNotSame(t_user,t_loaded);
		assertEquals(12,t_loaded.p_CompletedLevels("Little Kids Island"));
		for(int t_level=0;t_level<12;t_level++){
			assertEquals(100+t_level,t_loaded.p_GetLevelScore("Little Kids Island",t_level));
			assertEquals(600+t_level,t_loaded.p_GetLevelTime("Little Kids Island",t_level));
			assertEquals(10+t_level,t_loaded.p_GetBestMoves("Little Kids Island",t_level));
			assertEquals(t_level%4,t_loaded.p_GetLevelCoins("Little Kids Island",t_level));
		}
		// The scores of the levels below level 5 (100 to 104), though "10" and "11" sort first.
		assertEquals(510,t_loaded.p_GetGameScore("Little Kids Island",5));
		// With one profile the island high score equals that user's sum, 100+101+102+103+104=510.
		assertEquals(510,c_UserProfile.m_GetLevelHighScore("Little Kids Island",5));
		// A second profile with no time for level 3 leaves the best time to the first.
		c_UserProfile.m_AddNewUser();
		// The new user has no record for level 3, so the best time stays 600+3.
		assertEquals(603,c_UserProfile.m_GetBestLevelTime("Little Kids Island",3));
	}

	@Test
	void theMapOffersAsManyLevelsAsTheLevelLoaderReads()
	{
		GameDriver t_game=new GameDriver(m_home);
		t_game.StepUntil(()->GameDriver.Map()!=null,600);
		c_Level t_level=GameDriver.Scene().m_level;
		assertEquals(t_level.m_levelCount,c_LevelData.m_GetLevelCount(c_Game.m_GetInstance().p_GetCurrentLevelset()));
		// One room button is expected for each level the loader counts.
		assertEquals(t_level.m_levelCount,GameDriver.Map().m_roomButtons.length);
		assertEquals("Little Kids Island",c_Game.m_GetInstance().p_GetIslandName());
	}

	@Test
	void aTextMissingInTheChosenLanguageComesFromTheDefaultOne() throws Exception
	{
		BotsBoomBangBootstrap.bbInit();
		BBGame.SetInternalFolder(m_home);
		// A tab between a key and its '=', and an indented blank last line.
		Files.writeString(new File(m_home,"en.lang").toPath(),"[dialogs]\nok=OK\nwellDone=Level {level} done!\nback\t=Back\n \t ");
		Files.writeString(new File(m_home,"de.lang").toPath(),"[dialogs]\nok=Gut\n");
		c_Localization t_loc=c_Localization.m_GetInstance();
		t_loc.p_AddLanguage("monkey://internal/de.lang",false);
		// The second argument true is given only to en.lang, the language the test expects missing
		// texts to come from.
		t_loc.p_AddLanguage("monkey://internal/en.lang",true);
		t_loc.p_Validate();
		t_loc.p_SetLanguage("monkey://internal/de.lang");
		assertEquals("Gut",bb_localization.g__("dialogs","ok").p_ToString());
		// The section and key match despite their different case, and p_Assign fills {level} with
		// 7.
		assertEquals("Level 7 done!",bb_localization.g__("Dialogs","WELLDONE").p_Assign("level","7").p_ToString());
		// A key found in neither file yields an empty string.
		assertEquals("",bb_localization.g__("dialogs","missing").p_ToString());
		// "back" exists only in en.lang and has a tab before its '=', so it is found by the
		// trimmed key through the fallback.
		assertEquals("Back",bb_localization.g__("dialogs","back").p_ToString());
	}
}
