/*
 * Loads every level of the set into one c_Level, in turn, and checks each one has at least one
 * piece on layer 1 and a few known records. It gathers hint keys from tiles and from the hand and
 * undo markers, then requires each key to have a non-empty levelHints entry in both language
 * files. A second test checks how far a c_DataStream can seek.
 */
package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LevelDataTest
{
	@TempDir
	File m_home;

	@Test
	void everyLevelLoadsAndNamesOnlyHintsBothLanguagesHold()
	{
		GameDriver t_game=new GameDriver(m_home);
		// The level object the started scene holds is reused for every index below.
		t_game.StepUntil(()->GameDriver.Scene()!=null && GameDriver.Scene().m_level!=null,600);
		c_Level t_level=GameDriver.Scene().m_level;
		TreeSet<String> t_keys=new TreeSet<String>();
		for(int t_i=0;t_i<t_level.m_levelCount;t_i++){
			t_level.p_InitAndLoad(t_i,true,false);
			int t_pieces=0;
			// The playfield is indexed [layer][x][y] over three 10x10 layers, and only layer 1
			// counts as pieces.
			for(int t_layer=0;t_layer<3;t_layer++){
				for(int t_x=0;t_x<10;t_x++){
					for(int t_y=0;t_y<10;t_y++){
						c_Tile t_tile=t_level.m_playfield[t_layer][t_x][t_y];
						if(t_tile!=null && !t_tile.m_locaKey.equals("")){
							t_keys.add(t_tile.m_locaKey);
						}
						if(t_tile!=null && t_layer==1){
							t_pieces+=1;
						}
					}
				}
			}
			assertTrue(t_pieces>0,"level "+t_i+" has no pieces");
			// The two markers leave the board as they are read.
			if(t_level.m_hand!=null){
				t_keys.add("introduction");
			}
			if(t_level.m_tutorialUndo==1){
				t_keys.add("undo");
			}
			// A few records of the set, to see each level is read from its own place.
			if(t_i==3){
				assertEquals(2,t_level.m_goldenFieldsCount);
			}else if(t_i==10){
				assertEquals(3,t_level.m_requiredMoves);
			}else if(t_i==14){
				assertEquals(60,t_level.m_requiredTime);
			}
		}
		// This is read after the loop, so it is the coin count of the last level loaded.
		assertEquals(1,t_level.m_noOfCoins);
		// The set must contain at least these six keys; on failure the message lists all keys
		// found.
		assertTrue(t_keys.containsAll(java.util.List.of("introduction","undo","hammer","stopsign","rotateArrow","brush")),t_keys.toString());
		for(String t_file : new String[]{"lang/english.lang","lang/deutsch.lang"}){
			c_IniReader t_lang=c_IniReader.m_Load(t_file);
			for(String t_key : t_keys){
				assertNotEquals("",t_lang.p_GetValue2("levelHints",t_key),t_file+" lacks "+t_key);
			}
		}
	}

	@Test
	void aDataStreamSeeksAsFarAsTheEndOfItsWindow()
	{
		// Seeking to 4, the window's end here, returns 4 and is not cut short.
		c_DataStream t_s=new c_DataStream().m_DataStream_new2(new c_DataBuffer().m_DataBuffer_new(8,false),2,4);
		assertEquals(4,t_s.p_Seek(4));
		// On an empty buffer a seek to 0 returns 0.
		assertEquals(0,new c_DataStream().m_DataStream_new(new c_DataBuffer().m_DataBuffer_new(0,false),0).p_Seek(0));
	}
}
