package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PurchaseTest
{
	@TempDir
	File m_home;

	@Test
	void aToolBoughtFromItsEmptySlotIsGrantedOnlyWhenPaid()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		t_game.Open(1);
		// The undo slot is open and used up.
		GameDriver.Scene().m_slots.p_InitSlot(0);
		c_UserProfile.m_currentUser.m_slotCount[0]=0;
		c_SlotButton t_undo=GameDriver.Scene().m_slots.m_buttons[0];
		// Without SucceedNextBuy the store refuses the buy, so the slot must stay at 0.
		t_game.TapCentre(t_undo.m_rect);
		t_game.Step(10);
		assertEquals(0,t_undo.p_GetCount());
		// SucceedNextBuy holds for one buy only and is cleared by it.
		BBMonkeyStore.SucceedNextBuy();
		t_game.TapCentre(t_undo.m_rect);
		// The store's answer only arrives during frame updates, so frames have to pass before the
		// slot count changes.
		t_game.Step(40);
		// A paid undo buy gives 15.
		assertEquals(15,t_undo.p_GetCount());
		// The empty brush slot buys the brush, which refills it.
		GameDriver.Scene().m_slots.p_InitSlot(4);
		c_UserProfile.m_currentUser.m_slotCount[4]=0;
		BBMonkeyStore.SucceedNextBuy();
		t_game.TapCentre(GameDriver.Scene().m_slots.m_buttons[4].m_rect);
		t_game.Step(40);
		// This checks that the brush slot asked the store for the brush product and not for some
		// other item.
		assertEquals("com.zenlera.botsboombang.brush",((c_PaymentProviderMonkeyStore)c_GameData.m_GetInstance().m_paymentService.m_paymentProvider).m_store.m__buying.identifier);
		assertEquals(5,GameDriver.Scene().m_slots.m_buttons[4].p_GetCount());
	}
	@Test
	void theSlotMachineAndTheGameOverButtonSellThroughTheStore()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		// Opening the undo and hammer slots brings up the slot machine; the free spins are used up.
		GameDriver.Scene().m_slots.p_InitSlot(0);
		GameDriver.Scene().m_slots.p_InitSlot(1);
		c_UserProfile.m_currentUser.m_freeSpins=0;
		// The machine is only tapped once it has finished appearing and plays its idle animation.
		t_game.StepUntil(()->GameDriver.Scene().m_slotmachine!=null && GameDriver.Scene().m_slotmachine.m_spineEntity.m_animation.equals("idle"),300);
		// "Plus" buys spins.
		t_game.Tap(368,1624);
		// This tap was not paid for, so no spins may appear.
		assertEquals(0,c_UserProfile.m_currentUser.m_freeSpins);
		BBMonkeyStore.SucceedNextBuy();
		t_game.Tap(368,1624);
		t_game.Step(10);
		assertEquals(5,c_UserProfile.m_currentUser.m_freeSpins);
		// This spot is the machine's close X, the same one the slot machine test uses.
		t_game.Tap(1268,224);
		t_game.StepUntil(()->GameDriver.Scene().m_slotmachine==null,300);
		// Level 14 has a time limit: past its mission note, the time runs out.
		t_game.Open(14);
		// The mission note has to be dismissed before the level runs.
		t_game.TapCentre(GameDriver.Scene().m_msgBox.m_ok.m_rect);
		t_game.Step(10);
		t_game.StepUntil(()->GameDriver.Scene().m_msgBox==null,300);
		c_Level t_level=GameDriver.Scene().m_level;
		// The timer counts sixtieths of a second. Setting it 30 short of the limit leaves half a
		// second before the time runs out.
		t_level.m_timer=t_level.m_requiredTime*60-30;
		t_game.StepUntil(()->GameDriver.Scene().m_msgBox instanceof c_GuiWidgetGameOverOutOfTime,300);
		c_GuiWidgetGameOverOutOfTime t_box=(c_GuiWidgetGameOverOutOfTime)GameDriver.Scene().m_msgBox;
		// The premium button is pressed only after the end bot's entry animation has settled.
		t_game.StepUntil(()->t_box.m_endBot.m_spineEntity.m_animation.equals("Idle"),300);
		// This first press is unpaid. The dialog has to stay and no time may be added.
		t_game.TapCentre(t_box.m_premiumButton.m_rect);
		t_game.Step(10);
		assertTrue(t_box.m_visible);
		assertEquals(0,t_level.p_GetRemainingTimeInSecs());
		BBMonkeyStore.SucceedNextBuy();
		t_game.TapCentre(t_box.m_premiumButton.m_rect);
		t_game.Step(10);
		// The dialog goes, and the level goes on with three more minutes.
		t_game.StepUntil(()->!t_box.m_visible,300);
		// The check is above 170 rather than at 180, because frames pass while the dialog closes.
		assertTrue(t_level.p_GetRemainingTimeInSecs()>170);
	}
}
