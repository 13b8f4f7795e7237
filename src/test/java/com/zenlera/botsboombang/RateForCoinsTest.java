package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Locale;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RateForCoinsTest
{
	@TempDir
	File m_home;

	/**
	 * Plays level 39, the 40th, from the map and waits for the level-complete dialog to settle.
	 */
	static c_GuiLevelCompleteRequester PlayLevel39(GameDriver t_game)
	{
		t_game.Open(39);
		t_game.Slide(2,3,1,0);
		return t_game.Completed();
	}

	@Test
	void yesAfterLevel40GivesTheHammersOnce()
	{
		// Locale and System.out belong to the whole JVM, so both are put back in the finally block
		// for the tests that follow.
		Locale t_system=Locale.getDefault();
		PrintStream t_console=System.out;
		try{
			// An English system, for the texts.
			Locale.setDefault(Locale.ENGLISH);
			GameDriver t_game=new GameDriver(m_home).StartToMap();
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			// Here alerts and opened URLs appear as lines on standard output, so capturing it lets
			// the test read them.
			System.setOut(new PrintStream(t_out,true));
			c_GuiLevelCompleteRequester t_box=PlayLevel39(t_game);
			assertTrue(t_out.toString().contains("Alert: Rate the game: Rate this game and get 3 hammers for free! No | Yes"));
			int t_hammers=c_UserProfile.m_currentUser.m_slotCount[1];
			// Index 1 is the second button, "Yes", in the order "No | Yes".
			Device.m_alertDelegate.Call(1,"Yes");
			assertEquals(t_hammers+3,c_UserProfile.m_currentUser.m_slotCount[1]);
			assertTrue(t_out.toString().contains("OpenUrl: market://details?id=com.example.puzzlegame"));
			assertTrue(t_out.toString().contains("Alert: Thank you!: You got 3 hammers. OK"));
			// What the answer saved comes back from the file.
			c_UserProfile.m_Load();
			// Reading the profile back proves the three hammers were written to the file, not only
			// held in memory.
			assertEquals(t_hammers+3,c_UserProfile.m_currentUser.m_slotCount[1]);
			// The dialog's OK after the 40th level leads back to the map; the level once more.
			t_game.TapCentre(t_box.m_ok.m_rect);
			t_game.StepUntil(()->GameDriver.Map()!=null && GameDriver.Map().m_eye.m_spineEntity.m_animation.equals("Idle"),600);
			// Only output from the second play counts.
			t_out.reset();
			PlayLevel39(t_game);
			// The rating offer comes once. A second completion of level 39 must not ask again.
			assertFalse(t_out.toString().contains("Rate the game"));
		}finally{
			System.setOut(t_console);
			Locale.setDefault(t_system);
		}
	}
}
