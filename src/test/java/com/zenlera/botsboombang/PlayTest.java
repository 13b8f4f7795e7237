package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayTest
{
	@TempDir
	File m_home;

	GameDriver m_game;

	@BeforeEach
	void Start()
	{
		m_game=new GameDriver(m_home).StartToMap();
	}
	void Tap(int t_x,int t_y)
	{
		m_game.Tap(GameDriver.CellX(t_x),GameDriver.CellY(t_y));
		// Each tap lets the board settle before the asserts.
		m_game.Settle();
	}
	static c_Tile Floor(int t_x,int t_y)
	{
		return GameDriver.Scene().m_level.m_playfield[2][t_x][t_y];
	}

	@Test
	void aSlidMatchDestroysBothPiecesScoresCountsTheMoveAndCollectsTheCoins()
	{
		c_Level t_level=m_game.Open(2);
		// released left of the board, less than a cell off: refused, like one off the right edge
		m_game.Drag(GameDriver.CellX(0),GameDriver.CellY(5),20,GameDriver.CellY(5));
		m_game.Settle();
		assertNotNull(GameDriver.Piece(0,5));
		assertEquals(0,t_level.m_moves);
		m_game.Slide(0,5,1,0);
		// The piece slides right from (0,5) to its twin, and both go.
		assertNull(GameDriver.Piece(6,5));
		assertNull(GameDriver.Piece(7,5));
		assertEquals(1,t_level.m_moves);
		// 2 pieces at 25 x 2, then 30 for each coin once it has flown out
		m_game.StepUntil(()->t_level.m_coinsCollected==3 && t_level.m_addLevelScore==0,600);
		// 2 pieces x 25 x 2 = 100, plus 3 coins x 30 = 90, gives 190.
		assertEquals(190,t_level.m_levelscore);
		assertEquals(190,GameDriver.Scene().m_score.m_levelScore);
		assertNull(t_level.m_playfield[0][4][5]);
	}

	@Test
	void floorsTurnBeamFreezeSpikeAndRecolourTheSlidingPiece()
	{
		// arrow at (5,1) turns the piece down onto its twin at (5,6)
		m_game.Open(9);
		m_game.Slide(0,1,1,0);
		assertNull(GameDriver.Piece(7,1));
		assertNull(GameDriver.Piece(5,6));
		// teleporter (3,2) beams it to (5,6), it slides on into its twin at (7,6)
		m_game.Open(12);
		m_game.Slide(0,2,1,0);
		assertNull(GameDriver.Piece(7,6));
		// the twin at (4,1) is frozen: it cannot move, a match only breaks the ice
		c_Level t_level=m_game.Open(13);
		m_game.Slide(4,1,0,1);
		// A frozen piece does not move, and trying does not count as a move.
		assertEquals(0,t_level.m_moves);
		m_game.Slide(0,1,1,0);
		assertNull(Floor(4,1));
		// Breaking the ice leaves piece 10 at (4,1), and it moves afterwards.
		assertEquals(10,GameDriver.Piece(4,1).m_id);
		m_game.Slide(4,1,0,1);
		assertNull(GameDriver.Piece(4,6));
		// the spike at (3,3) rises behind the piece
		m_game.Open(15);
		m_game.Slide(0,3,1,0);
		assertTrue(c_Tile.m_IsIdOfClass(GameDriver.Piece(3,3).m_id,c_Tile.m_SPIKE_ACTIVATED));
		// the paint at (3,3) turns piece 0 into 1, which matches the 1 at (4,3)
		m_game.Open(16);
		m_game.Slide(0,3,1,0);
		assertNull(GameDriver.Piece(4,3));
		assertNull(Floor(3,3));
	}

	@Test
	void aSkullAndDynamiteBlowUpTheirNeighbours()
	{
		m_game.Open(8);
		Tap(3,3);
		// The blast also takes the diagonal neighbours; the distant (0,7) stays.
		assertNull(GameDriver.Piece(3,3));
		assertNull(GameDriver.Piece(2,2));
		assertNull(GameDriver.Piece(4,4));
		assertNull(GameDriver.Piece(2,4));
		assertNotNull(GameDriver.Piece(0,7));
		// the bone slides right into the dynamite at (4,3), which blasts up and down
		m_game.Open(18);
		m_game.Slide(0,3,1,0);
		assertNull(GameDriver.Piece(4,3));
		assertNull(GameDriver.Piece(4,2));
		assertNull(GameDriver.Piece(4,4));
		assertNull(GameDriver.Piece(4,5));
		// The bone stops at (3,3), next to the dynamite, and survives the blast.
		assertEquals(c_Tile.m_BONE[0],GameDriver.Piece(3,3).m_id);
	}

	@Test
	void aLetterShowsItsHintAndUnlocksItsToolSlot()
	{
		m_game.Open(7);
		Tap(0,0);
		m_game.StepUntil(()->GameDriver.Scene().m_msgBox!=null,60);
		assertEquals("The hammer smashes a piece. Drag it onto the board.",GameDriver.Scene().m_msgBox.m_text);
		assertNull(GameDriver.Piece(0,0));
		assertFalse(GameDriver.Scene().m_slots.m_buttons[1].p_IsLocked());
		// The letter unlocks slot 1 with 6 hammers.
		assertEquals(6,GameDriver.Scene().m_slots.m_buttons[1].p_GetCount());
	}
}
