/*
 * Two checks run in a temporary home folder. The first steps the opening scene one frame at a time
 * and requires the map's eye to stay off screen and frozen until the door has looped its loading
 * animation ten times and then opened. The second drives a payment provider through the stub store
 * and the async events. Purchase counts must survive in the .purchases file, and a file that can't
 * be read must be rebuilt from the products the store reports as owned.
 */
package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SpineAndStoreRulesTest
{
	@TempDir
	File m_home;

	@Test
	void theMapMovesInOnlyWhenTheDoorHasPlayedItsLoadingLoopsAndOpened()
	{
		GameDriver t_game=new GameDriver(m_home);
		t_game.StepUntil(()->GameDriver.Map()!=null,600);
		c_Door t_door=GameDriver.Scene().m_door;
		c_SpineEntity t_eye=GameDriver.Map().m_eye.m_spineEntity;
		// The count starts at 1 because the door is already in its first loading pass when the map
		// appears.
		int t_loadings=1;
		float t_time=0.0f;
		while(!t_door.m_opened){
			// The eye waits off screen, frozen, until the door is open.
			assertEquals(-99999.0f,t_eye.m_y);
			assertEquals(0.0f,t_eye.m_speed);
			t_time=t_door.m_spineEntity.m_time;
			t_game.Step(1);
			// The animation time falls back while still in "loading" only when the loop restarts,
			// so each such drop counts one more pass.
			if(t_door.m_spineEntity.m_animation.equals("loading") && t_door.m_spineEntity.m_time<t_time){
				t_loadings+=1;
			}
			assertTrue(t_loadings<=10);
		}
		assertEquals(10,t_loadings);
		assertEquals("open door",t_door.m_spineEntity.m_animation);
		assertEquals("MoveIn",t_eye.m_animation);
		// 2048 minus 1240 puts the eye at y 808 once it moves in.
		assertEquals(2048.0f-1240.0f,t_eye.m_y);
		assertTrue(GameDriver.Map().m_display.m_sprite.m_zoom.m_x<2.0f);
	}

	/**
	 * A provider over the store stand-in, opened: the store's answers arrive through the async events.
	 */
	c_PaymentProviderMonkeyStore Open(boolean t_premiumOwned)
	{
		c_PaymentProviderMonkeyStore t_p=new c_PaymentProviderMonkeyStore().m_PaymentProviderMonkeyStore_new();
		t_p.m_productsConsumables=new String[]{"hammer"};
		t_p.m_productsNonConsumables=new String[]{"premium"};
		t_p.p_Init();
		// What the store knows the player owns.
		t_p.m_store.m__products.p_Get2(1).owned=t_premiumOwned;
		Pump();
		return t_p;
	}
	void Pump()
	{
		// The stub store reports a request as running only until it is polled once, so repeated
		// passes let the results of opening and buying reach the provider.
		for(int t_i=0;t_i<6;t_i++){
			bb_asyncevent.g_UpdateAsyncEvents();
		}
	}
	void Buy(c_PaymentProviderMonkeyStore t_p,String t_id,boolean t_paid)
	{
		if(t_paid){
			BBMonkeyStore.SucceedNextBuy();
		}
		t_p.p_Purchase2(t_id);
		Pump();
	}

	@Test
	void purchasesSurviveInTheirFileAndADamagedFileIsRebuiltFromTheStore() throws Exception
	{
		BotsBoomBangBootstrap.bbInit();
		// Pointing the internal folder at the temporary directory makes each provider read and
		// write its .purchases file there.
		BBGame.SetInternalFolder(m_home);
		c_PaymentProviderMonkeyStore t_first=Open(false);
		Buy(t_first,"hammer",true);
		// Two paid hammers and one unpaid one leave 2; consuming 1 below leaves 1, which the next
		// provider must read back.
		Buy(t_first,"hammer",true);
		Buy(t_first,"hammer",false);
		Buy(t_first,"premium",true);
		assertTrue(t_first.p_Consume("hammer",1));
		// A new provider reads the file back.
		c_PaymentProviderMonkeyStore t_next=Open(false);
		assertEquals(1,t_next.p_GetQuantity("hammer"));
		assertEquals(1,t_next.p_GetQuantity("premium"));
		// Asking for more than is held fails and leaves the count at 1.
		assertFalse(t_next.p_Consume("hammer",2));
		assertEquals(1,t_next.p_GetQuantity("hammer"));
		// A damaged file: what the store says is owned comes back and is written again.
		File t_file=new File(m_home,".purchases");
		// Truncated JSON, which can't be parsed.
		Files.writeString(t_file.toPath(),"{\"hammer\":1,");
		c_PaymentProviderMonkeyStore t_restored=Open(true);
		// The stub store marks only premium owned, so the consumable comes back as 0.
		assertEquals(0,t_restored.p_GetQuantity("hammer"));
		assertEquals(1,t_restored.p_GetQuantity("premium"));
		// A later provider with nothing owned still sees premium, so the rebuilt file was written.
		assertEquals(1,Open(false).p_GetQuantity("premium"));
	}
}
