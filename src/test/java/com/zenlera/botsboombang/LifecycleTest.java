package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LifecycleTest
{
	@TempDir
	File m_home;

	@AfterEach
	void RestoreDevice()
	{
		// BBGame.Game() is shared, and the test turns it to 1024x768, so the size is put back.
		BBGame.Game().m_width=768;
		BBGame.Game().m_height=1024;
	}
	/**
	 * Runs the call and returns what it printed (headless, notifications are only printed).
	 */
	static String Printed(Runnable t_call)
	{
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_buffer=new ByteArrayOutputStream();
		// Autoflush is on; System.out is restored even when the call throws.
		System.setOut(new PrintStream(t_buffer,true));
		try{
			t_call.run();
		}finally{
			System.setOut(t_out);
		}
		return t_buffer.toString();
	}
	static int Delay(String t_printed,String t_message)
	{
		// Matches text such as: in 180 s "message". The test fails when the message is absent.
		Matcher t_m=Pattern.compile("in (\\d+) s \""+Pattern.quote(t_message)+"\"").matcher(t_printed);
		assertTrue(t_m.find(),t_message);
		return Integer.parseInt(t_m.group(1));
	}

	@Test
	void suspendSavesAndSchedulesRemindersAndResumeRefitsTheDisplay()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		// The undo, hammer and brush slots are unlocked (full undo slot), the hammers and brushes
		// have just been used up and the daily free spin was just granted.
		c_UserProfile t_user=c_UserProfile.m_currentUser;
		GameDriver.Scene().m_slots.p_InitSlot(0);
		GameDriver.Scene().m_slots.p_InitSlot(1);
		t_user.m_slotCount[1]=0;
		GameDriver.Scene().m_slots.p_InitSlot(4);
		t_user.m_slotCount[4]=0;
		t_user.m_lastSpinTimestamp=Device.GetTimestamp();
		String t_printed=Printed(t_game.m_delegate::SuspendGame);
		// Only lower bounds, since time passes between using up the slots and suspending. 86398 is
		// two seconds short of a day.
		assertTrue(Delay(t_printed,"Your item slot 'Hammer' is reloaded!")>=178);
		assertTrue(Delay(t_printed,"Come and get your free daily spin!")>=86398);
		// The full undo slot schedules no reminder.
		assertFalse(t_printed.contains("'Undo'"));
		assertTrue(t_printed.contains("'Brush' is reloaded!"));
		// The device is turned while the game is away.
		BBGame.Game().m_width=1024;
		BBGame.Game().m_height=768;
		t_printed=Printed(()->{
			t_game.m_delegate.ResumeGame();
			t_game.Step(1);
		});
		assertTrue(t_printed.contains("Notifications: clear all"));
		c_VirtualDisplay t_d=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		// Zoom = 768/2048 = 0.375. The virtual width becomes 1536*0.375 = 576, centred at
		// (1024-576)/2 = 224; the height fills, so offsetY is 0.
		assertEquals(768.0f/2048,t_d.m_zoomX);
		assertEquals((1024-1536*768.0f/2048)/2,t_d.m_offsetX);
		assertEquals(0.0f,t_d.m_offsetY);
		// What suspend saved is read back from the profile file.
		c_UserProfile.m_Load();
		assertEquals(0,c_UserProfile.m_currentUser.m_slotCount[1]);
	}
}
