package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MapTest
{
	@TempDir
	File m_home;

	@Test
	void theArrowsPageTheMap()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		c_ProgressMap t_map=GameDriver.Map();
		// on the first page the left arrow is off
		t_game.Tap(90,869);
		t_game.Step(30);
		assertEquals("Area 1 of 5",t_map.m_label.m_txt);
		t_game.Tap(1439,869);
		// State 0 means the paging has finished.
		t_game.StepUntil(()->t_map.m_state==0,60);
		assertEquals("Area 2 of 5",t_map.m_label.m_txt);
		// The first room of each page sits at x 333, and index 10 begins the second page.
		assertEquals(333.0f,t_map.m_roomButtons[10].m_sprite.m_position.m_x);
		t_game.Tap(90,869);
		t_game.StepUntil(()->t_map.m_state==0,60);
		assertEquals("Area 1 of 5",t_map.m_label.m_txt);
		assertEquals(333.0f,t_map.m_roomButtons[0].m_sprite.m_position.m_x);
	}

	@Test
	void pickingALevelWithAMoveLimitLoadsItBehindItsMission()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		c_ProgressMap t_map=GameDriver.Map();
		// Precondition: the first ten levels are done, so level 11 (index 10) is open; the map
		// reads the profile into its buttons only when it is built, hence the refresh.
		for(int t_i=0;t_i<10;t_i++){
			c_UserProfile.m_currentUser.p_AddLevelScore("Little Kids Island",t_i,100,600,1,3,3);
		}
		t_map.p_RefreshButtons();
		t_game.Tap(1439,869);
		t_game.StepUntil(()->t_map.m_state==0,60);
		// The first room of the second page, which is level index 10.
		t_game.Tap(333,563);
		t_game.StepUntil(()->GameDriver.Scene().m_overlay==null && GameDriver.Scene().m_msgBox!=null,300);
		c_Level t_level=GameDriver.Scene().m_level;
		assertEquals(10,t_level.m_id);
		assertEquals(4,t_level.m_playfield[1][4][2].m_id);
		assertEquals("Mission\n\nSolve it in 3 moves.\n\n",GameDriver.Scene().m_msgBox.m_text);
	}
}
