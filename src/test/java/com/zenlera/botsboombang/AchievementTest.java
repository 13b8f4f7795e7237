package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AchievementTest
{
	@TempDir
	File m_home;

	static boolean Reached(int t_id)
	{
		return c_UserProfile.m_currentUser.m_achievements[t_id].m_reached;
	}

	@Test
	void toolsUndoMatchesAndCombosUnlockTheirAchievements()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		// A player who has seen the slot machine plays level 38.
		c_UserProfile.m_currentUser.m_autoOpenSlotMachine=false;
		t_game.Open(38);
		// With undo and hammer in their slots. Level 38: pairs at (0,0)-(5,0), (0,7)-(5,7), (7,2)-(7,6).
		c_Slots t_slots=GameDriver.Scene().m_slots;
		t_slots.p_InitSlot(0);
		t_slots.p_InitSlot(1);
		t_game.DropTool(1,0,0);
		assertTrue(Reached(0));
		// The notification shows the hammer achievement's picture.
		c_ImageGameMessage t_note=(c_ImageGameMessage)c_MessageSystem.m_currentMessage;
		assertSame(c_AchievementMgr.m_GetInstance().m_images[0],t_note.m_actor.m_sprite.m_texture);
		// Frame 0 of that image is asserted as the hammer's picture.
		assertEquals(0.0f,t_note.m_actor.m_sprite.m_frame);
		t_game.TapCentre(t_slots.m_buttons[0].m_rect);
		// After the undo, the cell the hammer cleared holds a piece again.
		assertNotNull(GameDriver.Scene().m_level.m_playfield[1][0][0]);
		assertTrue(Reached(9));
		// Three matching moves in a row: twins, and a combo of three.
		t_game.Slide(0,0,1,0);
		t_game.Slide(0,7,1,0);
		t_game.Slide(7,2,0,1);
		assertTrue(Reached(24));
		assertTrue(Reached(15));
		t_game.TapCentre(t_game.Completed().m_ok.m_rect);
		// Level 39, the 40th, ends a block: its OK leads to the map.
		t_game.StepUntil(()->GameDriver.Scene().m_level.m_id==39 && GameDriver.Scene().m_level.m_playfield[1][2][3]!=null,600);
		t_game.Step(30);
		t_game.Slide(2,3,1,0);
		t_game.TapCentre(t_game.Completed().m_ok.m_rect);
		// Waits until the map is idle and its achievement state done before reading the page.
		t_game.StepUntil(()->GameDriver.Map()!=null && GameDriver.Map().m_stateAchievements==0 && GameDriver.Map().m_eye.m_spineEntity.m_animation.equals("Idle"),900);
		// The achievement page opens on the last one reached; reached ones are fully lit.
		c_ProgressMap t_map=GameDriver.Map();
		assertEquals(5,t_map.m_achievementPage);
		for(int t_i=0;t_i<28;t_i++){
			// Exactly four were reached in this run: 0 by the hammer, 9 by undo, 15 and 24 by the
			// three matches.
			boolean t_reached=t_i==0 || t_i==9 || t_i==15 || t_i==24;
			assertEquals(t_reached ? 1.0f : 0.2f,t_map.m_achievements[t_i].m_sprite.m_alpha,"achievement "+t_i);
		}
	}
	@Test
	void collectedCoinsCountTowardTheStarAchievement()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		// A player who has collected 47 coins so far plays level 2.
		c_UserProfile.m_currentUser.m_achievements[21].m_data=47;
		t_game.Open(2);
		// Level 2: the pair's path from (0,5) runs over three coins.
		t_game.Slide(0,5,1,0);
		// Polled, since the achievement may be reached only some frames after the slide.
		t_game.StepUntil(()->Reached(21),300);
	}
}
