package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class OptionsTest
{
	@TempDir
	File m_home;

	static c_GuiOptionsWindowIngame Window()
	{
		return GameDriver.Scene().m_optionsWindow;
	}
	/**
	 * Opens the options window with the options button and waits until it has slid in.
	 */
	static void OpenOptions(GameDriver t_game)
	{
		t_game.TapCentre(GameDriver.Scene().m_slots.m_options.m_rect);
		// An offset of 1.0 means the window has fully slid in.
		t_game.StepUntil(()->Window().m_offset>=1.0f,100);
	}

	@Test
	void optionsPauseTheTimerSetTheVolumesAndSaveOnClose()
	{
		GameDriver t_game=SlotBarTest.PlayLevel(m_home,1);
		OpenOptions(t_game);
		assertTrue(Window().m_visible);
		int t_timer=GameDriver.Scene().m_level.m_timer;
		t_game.Step(60);
		// The timer stands still for 60 frames while the window is open.
		assertEquals(t_timer,GameDriver.Scene().m_level.m_timer);
		// The music knob (at 50) is dragged to the left end of its track; the effects track
		// is tapped just past its middle (a touch lands on whole device pixels).
		c_Rect t_music=Window().m_sliders[0].m_rect;
		c_Rect t_sfx=Window().m_sliders[1].m_rect;
		float t_y=t_music.m_point.m_y+t_music.m_size.m_y/2;
		// The knob starts at the middle of the track's part beyond its first 320 units, which is
		// value 50.
		t_game.Drag(t_music.m_point.m_x+320+(t_music.m_size.m_x-320)/2,t_y,t_music.m_point.m_x+200,t_y);
		// Adding 4 lands just past the middle, so rounding to device pixels still gives 50.
		t_game.Tap(t_sfx.m_point.m_x+320+(t_sfx.m_size.m_x-320)/2+4,t_sfx.m_point.m_y+t_sfx.m_size.m_y/2);
		assertEquals(0,c_UserProfile.m_musicVol);
		assertEquals(50,c_UserProfile.m_sfxVol);
		// Global volumes are the profile values over 100: 50 gives 0.5.
		assertEquals(0.0f,c_AfterglowSoundManager.m_GetInstance().m_globalMusicVolume);
		assertEquals(0.5f,c_AfterglowSoundManager.m_GetInstance().m_globalSfxVolume);
		t_game.TapCentre(Window().m_ok.m_rect);
		t_game.StepUntil(()->!Window().m_visible,100);
		t_game.Step(60);
		assertTrue(GameDriver.Scene().m_level.m_timer>t_timer);
		// What closing saved is read back from the profile file.
		c_UserProfile.m_musicVol=100;
		c_UserProfile.m_sfxVol=100;
		c_UserProfile.m_Load();
		assertEquals(0,c_UserProfile.m_musicVol);
		assertEquals(50,c_UserProfile.m_sfxVol);
	}

	@Test
	void replayRestartsTheLevelAndQuitGameReturnsToTheMap()
	{
		// Level 4: piece 10 at (3,1) slides down onto its partner at (3,6) and both go.
		GameDriver t_game=SlotBarTest.PlayLevel(m_home,4);
		c_Level t_level=GameDriver.Scene().m_level;
		t_game.Drag(GameDriver.CellX(3),GameDriver.CellY(1),GameDriver.CellX(3),GameDriver.CellY(2));
		// Waits until the partner is gone and the level is idle again.
		t_game.StepUntil(()->SlotBarTest.Tile(1,3,6)==null && t_level.m_state==0,300);
		OpenOptions(t_game);
		t_game.TapCentre(Window().m_replay.m_rect);
		t_game.StepUntil(()->!Window().m_visible,100);
		t_game.Step(5);
		// Replay puts both pieces back and resets the move count.
		assertEquals(10,SlotBarTest.Tile(1,3,1).m_id);
		assertEquals(10,SlotBarTest.Tile(1,3,6).m_id);
		assertEquals(0,t_level.m_moves);
		OpenOptions(t_game);
		t_game.TapCentre(Window().m_quit.m_rect);
		t_game.StepUntil(()->GameDriver.Map()!=null,200);
	}

	@Test
	void backKeyClosesTheOptionsWindow()
	{
		GameDriver t_game=SlotBarTest.PlayLevel(m_home,1);
		OpenOptions(t_game);
		// The same key code is sent with both event kinds.
		t_game.m_delegate.KeyEvent(1,416);
		t_game.m_delegate.KeyEvent(2,416);
		t_game.Step(2);
		assertFalse(Window().m_visible);
		int t_timer=GameDriver.Scene().m_level.m_timer;
		t_game.Step(30);
		// Closing the window lets the timer run again.
		assertTrue(GameDriver.Scene().m_level.m_timer>t_timer);
	}
}
