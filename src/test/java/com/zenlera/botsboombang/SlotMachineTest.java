package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SlotMachineTest
{
	@TempDir
	File m_home;

	static c_SlotMachine Machine()
	{
		return GameDriver.Scene().m_slotmachine;
	}
	static void TapMachineButton(GameDriver t_game)
	{
		c_Vector2D t_p=GameDriver.Map().m_slotMachine.m_sprite.m_position;
		t_game.Tap(t_p.m_x,t_p.m_y);
	}
	/**
	 * Unlocks the undo and hammer slots, as levels 6 and 7 do, past the machine's one automatic
	 * opening, so that the map shows its slot machine button.
	 */
	static void UnlockMachine(GameDriver t_game)
	{
		GameDriver.Scene().m_slots.p_InitSlot(0);
		GameDriver.Scene().m_slots.p_InitSlot(1);
		// With the automatic opening switched off, the machine only opens from the map button,
		// which the tests tap.
		c_UserProfile.m_currentUser.m_autoOpenSlotMachine=false;
		t_game.Step(2);
	}
	static void OpenMachine(GameDriver t_game)
	{
		TapMachineButton(t_game);
		t_game.StepUntil(()->Machine()!=null && Machine().m_spineEntity.m_animation.equals("idle"),200);
	}

	@Test
	void pullingTheArmSpendsAFreeSpinAndPaysTheWinIntoTheSlots()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		// With the slots still locked, the button opens nothing.
		TapMachineButton(t_game);
		assertNull(Machine());
		UnlockMachine(t_game);
		OpenMachine(t_game);
		c_UserProfile t_user=c_UserProfile.m_currentUser;
		// A copy is needed because the counts change in place; the expected values are built from
		// this snapshot.
		int[] t_counts=t_user.m_slotCount.clone();
		int t_spins=t_user.m_freeSpins;
		// A fixed seed makes the spin the same each run: one that lands on a win.
		bb_random.g_Seed=1;
		// Pulling the arm means dragging 300 pixels down from its knob.
		t_game.Drag(1268,1024,1268,1324);
		assertEquals(t_spins-1,t_user.m_freeSpins);
		// Once the wheel and the multiplier strip have stopped, the win is paid: the item under the
		// finger times the multiplier; content 1-4 the tool slots, 5 the undo slot, 6 free spins,
		// 0 nothing.
		t_game.StepUntil(()->!Machine().m_wheelIsRotating && !Machine().m_wheelIsFinished && Machine().m_multiplierSpeed==0.0f,3000);
		int t_content=c_SlotMachine.m_slotContent[Machine().m_lastSlot];
		int t_factor=Machine().m_multiplierFactor;
		// Index is the content and value the slot it pays into: content 5 pays into slot 0. The -1
		// for content 0 is never read.
		int[] t_slotOf={-1,1,2,3,4,0};
		if(t_content>=1 && t_content<=5){
			t_counts[t_slotOf[t_content]]+=t_factor;
		}
		assertArrayEquals(t_counts,t_user.m_slotCount);
		// Only content 6 pays into the free spins.
		assertEquals(t_spins-1+(t_content==6 ? t_factor : 0),t_user.m_freeSpins);
	}

	@Test
	void closingWithXReturnsToTheMapWhichGrantsOneFreeSpinADay()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		UnlockMachine(t_game);
		OpenMachine(t_game);
		// The last daily spin was granted a day ago.
		c_UserProfile t_user=c_UserProfile.m_currentUser;
		// 86401 s is one day and one second, so the daily grant is due.
		t_user.m_lastSpinTimestamp=Device.GetTimestamp()-86401;
		int t_spins=t_user.m_freeSpins;
		t_game.Tap(1268,224);
		t_game.StepUntil(()->Machine()==null && GameDriver.Map()!=null,300);
		assertEquals(t_spins+1,t_user.m_freeSpins);
		OpenMachine(t_game);
		t_game.Tap(1268,224);
		t_game.StepUntil(()->Machine()==null && GameDriver.Map()!=null,300);
		// A second close on the same day grants nothing more.
		assertEquals(t_spins+1,t_user.m_freeSpins);
	}
}
