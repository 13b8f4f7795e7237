package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LevelEndTest
{
	@TempDir
	File m_home;

	GameDriver m_game;

	@BeforeEach
	void Start()
	{
		m_game=new GameDriver(m_home).StartToMap();
	}
	/**
	 * Taps the middle of a widget as it is laid out now, then waits for its requester to go.
	 */
	void Press(c_GuiWidget t_widget)
	{
		m_game.TapCentre(t_widget.m_rect);
		// The press must close the requester within 150 frames.
		m_game.StepUntil(()->GameDriver.Scene().m_msgBox==null,150);
		m_game.Step(5);
	}
	/**
	 * An info box closes on a tap anywhere once it has slid in.
	 */
	void Dismiss()
	{
		// 30 frames let the box slide in. (768,1024) is the middle of the 1536x2048 virtual
		// screen.
		m_game.Step(30);
		m_game.Tap(768,1024);
		m_game.StepUntil(()->GameDriver.Scene().m_msgBox==null,100);
		m_game.Step(5);
	}
	void WaitForTheBot(c_GuiWidgetGameOverOutOfTime t_over)
	{
		m_game.StepUntil(()->t_over.m_endBot.m_spineEntity.m_animation.equals("Idle"),100);
	}
	void StepUntilTheMapIdles()
	{
		m_game.StepUntil(()->GameDriver.Map()!=null && GameDriver.Map().m_eye.m_spineEntity.m_animation.equals("Idle"),300);
	}

	@Test
	void theLevelCompleteRequesterShowsTheResultReplaysAndGoesOn()
	{
		c_Level t_level=m_game.Open(0);
		m_game.Slide(1,3,1,0);
		c_GuiLevelCompleteRequester t_r=m_game.Completed();
		// the first score is a record: its best badge comes in
		m_game.Step(1);
		assertTrue(t_r.m_progress[0]>0.0f);
		assertEquals(1,(int)t_r.m_move.m_currValue);
		assertEquals(100,(int)t_r.m_newScore.m_currValue);
		assertTrue(t_r.m_time>0);
		// The time shown is the level's own timer.
		assertEquals(t_level.m_timer,t_r.m_time);
		// Replay reloads the same level with the move count back at 0 and the pieces back in
		// place.
		Press(t_r.m_replay);
		assertEquals(0,t_level.m_id);
		assertEquals(0,t_level.m_moves);
		assertNotNull(t_level.m_playfield[1][1][3]);
		m_game.Slide(1,3,1,0);
		// OK goes on to the next level, id 1.
		Press(m_game.Completed().m_ok);
		assertEquals(1,t_level.m_id);
		assertNotNull(t_level.m_playfield[1][4][1]);
		// the result is in the saved profile
		c_UserProfile.m_Load();
		assertEquals(1,c_UserProfile.m_currentUser.p_CompletedLevels("Little Kids Island"));
		assertEquals(100,c_UserProfile.m_currentUser.p_GetLevelScore("Little Kids Island",0));
		assertEquals(1,c_UserProfile.m_currentUser.p_GetBestMoves("Little Kids Island",0));
	}

	@Test
	void nextAfterTheTenthLevelReturnsToTheMap()
	{
		// Level index 9 is the tenth level. Going on from it returns to the map on its second
		// page.
		m_game.Open(9);
		m_game.Slide(0,1,1,0);
		Press(m_game.Completed().m_ok);
		StepUntilTheMapIdles();
		assertEquals("Area 2 of 5",GameDriver.Map().m_label.m_txt);
	}

	@Test
	void goldenFieldsLeftOfferTheReplay()
	{
		c_Level t_level=m_game.Open(3);
		// the lower piece slides up into its twin, away from both golden fields
		m_game.Slide(3,7,0,-1);
		m_game.StepUntil(()->GameDriver.Scene().m_msgBox!=null,200);
		assertEquals("Clear every golden field to finish the level. Try again!",GameDriver.Scene().m_msgBox.m_text);
		// The matched pieces are gone before the box closes; dismissing it restarts the level.
		assertNull(t_level.m_playfield[1][3][0]);
		Dismiss();
		assertEquals(0,t_level.m_moves);
		assertNotNull(t_level.m_playfield[1][3][0]);
		assertNotNull(t_level.m_playfield[1][3][7]);
	}

	@Test
	void runningOutOfMovesOrTimeEndsTheGameAndClosingReturnsToTheMap()
	{
		c_Level t_level=m_game.Open(10);
		// Level 10 opens behind its mission note, which has to go first.
		Dismiss();
		// three slides that match nothing use up the three moves
		m_game.Slide(0,2,0,1);
		m_game.Slide(0,7,0,-1);
		m_game.Slide(0,0,0,1);
		m_game.StepUntil(()->GameDriver.Scene().m_msgBox!=null,100);
		c_GuiWidgetGameOverOutOfTime t_over=(c_GuiWidgetGameOverOutOfTime)GameDriver.Scene().m_msgBox;
		assertEquals("Out of moves!",t_over.m_subText.m_txt);
		WaitForTheBot(t_over);
		Press(t_over.m_ok);
		StepUntilTheMapIdles();
		m_game.Open(14);
		Dismiss();
		// Precondition: 59 of the 60 seconds have passed (the clock counts 60 a second).
		t_level.m_timer=59*60;
		// 59*60 = 3540 ticks leave one second, 60 frames, which fits inside the 100-frame wait.
		m_game.StepUntil(()->GameDriver.Scene().m_msgBox!=null,100);
		t_over=(c_GuiWidgetGameOverOutOfTime)GameDriver.Scene().m_msgBox;
		assertEquals("Out of time!",t_over.m_subText.m_txt);
		WaitForTheBot(t_over);
		Press(t_over.m_ok);
		StepUntilTheMapIdles();
	}
}
