package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SlotBarTest
{
	@TempDir
	File m_home;

	static c_Tile Tile(int t_layer,int t_x,int t_y)
	{
		// Layer 1 holds the pieces and layer 2 the floor, as with the arrow floor at (5,1).
		return GameDriver.Scene().m_level.m_playfield[t_layer][t_x][t_y];
	}
	static int Count(int t_slot)
	{
		return c_UserProfile.m_currentUser.m_slotCount[t_slot];
	}
	/**
	 * Unlocks the slots with their first items, as the letter hints do, and plays the level.
	 */
	static GameDriver PlayLevel(File t_home,int t_level,int... t_slots)
	{
		// Each call starts a new game on the given home folder.
		GameDriver t_game=new GameDriver(t_home).StartToMap();
		for(int t_slot : t_slots){
			GameDriver.Scene().m_slots.p_InitSlot(t_slot);
		}
		t_game.Open(t_level);
		return t_game;
	}
	static void TapSlot(GameDriver t_game,int t_slot)
	{
		t_game.TapCentre(GameDriver.Scene().m_slots.m_buttons[t_slot].m_rect);
	}
	@Test
	void toolsDroppedFromTheSlotBarActOnTheirTargets()
	{
		// Level 9: pieces 0 at (0,1) and (5,6), arrow floor 35 at (5,1)
		GameDriver t_game=PlayLevel(m_home,9,1,2,3,4);
		// The hammer removes the piece and uses one hammer.
		t_game.DropTool(1,5,6);
		assertNull(Tile(1,5,6));
		assertEquals(5,Count(1));
		// A stop sign on a piece is refused and goes back into its slot.
		t_game.DropTool(2,0,1);
		// Refused: the piece keeps id 0 and the stop sign count stays at 5.
		assertEquals(0,Tile(1,0,1).m_id);
		assertEquals(5,Count(2));
		// The empty cell (3,3) takes the stop sign, and the count goes to 4.
		t_game.DropTool(2,3,3);
		assertEquals(c_Tile.m_STOP_SIGN[0],Tile(1,3,3).m_id);
		assertEquals(4,Count(2));
		// Slot 4 is the brush. It turns piece 0 into 1.
		t_game.DropTool(4,0,1);
		assertEquals(1,Tile(1,0,1).m_id);
		assertEquals(4,Count(4));
		// The slot 3 tool acts on the floor layer, not on a piece.
		t_game.DropTool(3,5,1);
		assertEquals(36,Tile(2,5,1).m_id);
		assertEquals(4,Count(3));
	}

	@Test
	void undoFromSlotZeroTakesTheLastMoveBack()
	{
		// Level 4: piece 8 at (0,1) slides down to (0,7); then piece 10 at (3,1) slides onto its
		// partner at (3,6) and both go.
		GameDriver t_game=PlayLevel(m_home,4,0);
		c_Level t_level=GameDriver.Scene().m_level;
		// A drag of one cell down is enough to start a slide, and the piece goes all the way to
		// (0,7).
		t_game.Drag(GameDriver.CellX(0),GameDriver.CellY(1),GameDriver.CellX(0),GameDriver.CellY(2));
		// The test waits for state 0 before the next drag, so the second move is not lost while
		// the first still runs.
		t_game.StepUntil(()->Tile(1,0,7)!=null && t_level.m_state==0,300);
		t_game.Drag(GameDriver.CellX(3),GameDriver.CellY(1),GameDriver.CellX(3),GameDriver.CellY(2));
		t_game.StepUntil(()->Tile(1,3,6)==null && t_level.m_state==0,300);
		// Undo takes back only the second move: both pieces 10 return, and piece 8 stays at (0,7).
		TapSlot(t_game,0);
		t_game.Step(10);
		assertEquals(10,Tile(1,3,1).m_id);
		assertEquals(10,Tile(1,3,6).m_id);
		assertEquals(8,Tile(1,0,7).m_id);
		// Two moves less one undone.
		assertEquals(1,t_level.m_moves);
		// The undo slot opened with 10 and has used one.
		assertEquals(9,Count(0));
	}

	@Test
	void anEmptySlotRefillsAfterItsWaitingTime()
	{
		GameDriver t_game=PlayLevel(m_home,0,0);
		// The undo slot was used up a minute ago: its 60 s waiting time is over.
		c_UserProfile.m_currentUser.m_slotCount[0]=0;
		// Sixty seconds back is exactly the waiting time, so the refill is due.
		c_UserProfile.m_currentUser.m_lastReload[0]=Device.GetTimestamp()-60;
		// The slot needs a frame or two to see the elapsed time before the tap.
		t_game.Step(2);
		TapSlot(t_game,0);
		assertEquals(5,Count(0));
	}

	@Test
	void undoBringsBackTheGoldenFieldAndTheCoinSlots()
	{
		// Level 22: pieces 8 at (6,0) and (6,7), the lower on a golden field, two coins between.
		GameDriver t_game=PlayLevel(m_home,22,0,1);
		c_Level t_level=GameDriver.Scene().m_level;
		float[] t_coins=GameDriver.Scene().m_score.m_progressCoin;
		// The slot of the missing third coin shows at once; the first waits for its coin.
		assertEquals(0.0f,t_coins[0]);
		// The third coin's slot shows from the start, while the first only shows once its coin is
		// collected.
		assertTrue(t_coins[2]>0.0f);
		// The upper piece slides away, then the hammer smashes the lower one and its golden field.
		t_game.Slide(6,0,-1,0);
		// The hammer also clears the golden field under the piece.
		t_game.DropTool(1,6,7);
		assertEquals(0,t_level.m_goldenFieldsCount);
		// Undo must restore the piece, the golden field count and the coin display together.
		TapSlot(t_game,0);
		assertEquals(8,Tile(1,6,7).m_id);
		assertEquals(1,t_level.m_goldenFieldsCount);
		assertEquals(0.0f,t_coins[0]);
		assertEquals(1.0f,t_coins[2]);
	}
}
