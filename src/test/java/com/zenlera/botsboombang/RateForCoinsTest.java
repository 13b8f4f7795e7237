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
		GameDriver.Map().p_SelectLevel(39);
		t_game.StepUntil(()->GameDriver.Map()==null,600);
		t_game.Step(30);
		t_game.Drag(137+184*2,432+185*3,137+184*3,432+185*3);
		t_game.StepUntil(()->GameDriver.Scene().m_msgBox instanceof c_GuiLevelCompleteRequester && GameDriver.Scene().m_msgBox.m_visible,600);
		c_GuiLevelCompleteRequester t_box=(c_GuiLevelCompleteRequester)GameDriver.Scene().m_msgBox;
		t_game.StepUntil(()->t_box.m_eye.m_spineEntity.m_animation.equals("Idle"),600);
		return t_box;
	}

	@Test
	void yesAfterLevel40GivesTheHammersOnce()
	{
		Locale t_system=Locale.getDefault();
		PrintStream t_console=System.out;
		try{
			// An English system, for the texts.
			Locale.setDefault(Locale.ENGLISH);
			GameDriver t_game=new GameDriver(m_home).StartToMap();
			// A player who has completed the first 39 levels.
			for(int t_i=0;t_i<39;t_i++){
				c_UserProfile.m_currentUser.p_AddLevelScore(c_Game.m_GetInstance().p_GetIslandName(),t_i,100,600,1,0,0);
			}
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			System.setOut(new PrintStream(t_out,true));
			c_GuiLevelCompleteRequester t_box=PlayLevel39(t_game);
			assertTrue(t_out.toString().contains("Alert: Rate the game: Rate this game and get 3 hammers for free! No | Yes"));
			int t_hammers=c_UserProfile.m_currentUser.m_slotCount[1];
			Device.m_alertDelegate.Call(1,"Yes");
			assertEquals(t_hammers+3,c_UserProfile.m_currentUser.m_slotCount[1]);
			assertTrue(t_out.toString().contains("OpenUrl: market://details?id=com.example.puzzlegame"));
			assertTrue(t_out.toString().contains("Alert: Thank you!: You got 3 hammers. OK"));
			// What the answer saved comes back from the file.
			c_UserProfile.m_Load();
			assertEquals(t_hammers+3,c_UserProfile.m_currentUser.m_slotCount[1]);
			// The dialog's OK after the 40th level leads back to the map; the level once more.
			c_Rect t_ok=t_box.m_ok.m_rect;
			t_game.Tap(t_ok.m_point.m_x+t_ok.m_size.m_x/2,t_ok.m_point.m_y+t_ok.m_size.m_y/2);
			t_game.StepUntil(()->GameDriver.Map()!=null && GameDriver.Map().m_eye.m_spineEntity.m_animation.equals("Idle"),600);
			t_out.reset();
			PlayLevel39(t_game);
			assertFalse(t_out.toString().contains("Rate the game"));
		}finally{
			System.setOut(t_console);
			Locale.setDefault(t_system);
		}
	}
}
