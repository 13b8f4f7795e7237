/*
 * Checks that purging queued events by id keeps the others in push order. Also checks that the ini
 * reader matches section and key names without regard to case, turns ~n into a newline, trims
 * indentation and ; comments, and returns an empty string or 0 for missing entries.
 */
package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ContainerRulesTest
{
	@TempDir
	File m_home;

	@Test
	void purgingQueuedArrowsAndRequestersKeepsTheOtherEventsInOrder()
	{
		c_GameEventSystem.m_Init();
		// Neighbouring events of the same id are removed one after the other while iterating.
		int[] t_ids={14,14,0,5,14,0,0,7,14};
		c_GameEvent[] t_events=new c_GameEvent[t_ids.length];
		for(int t_i=0;t_i<t_ids.length;t_i++){
			t_events[t_i]=new c_GameEvent().m_GameEvent_new();
			t_events[t_i].m_id=t_ids[t_i];
			c_GameEventSystem.m_PushEvent(t_events[t_i]);
		}
		c_SceneGame t_scene=new c_SceneGame();
		t_scene.p_DeleteQuededArrowEvents();
		assertEquals(5,c_GameEventSystem.m_events.p_Count());
		t_scene.p_DeleteQuededRequesterEvents();
		assertSame(t_events[3],c_GameEventSystem.m_PullEvent());
		c_GameEventSystem.m_DeleteEvent(t_events[3]);
		assertSame(t_events[7],c_GameEventSystem.m_PullEvent());
		c_GameEventSystem.m_DeleteEvent(t_events[7]);
		assertNull(c_GameEventSystem.m_PullEvent());
	}

	@Test
	void iniReaderFindsKeysPerSectionWhateverTheCase() throws Exception
	{
		BotsBoomBangBootstrap.bbInit();
		BBGame.SetInternalFolder(m_home);
		// Mixes CRLF and LF line ends, and has a tab-indented key with a trailing ; comment, a
		// negative number and a count key in both sections.
		Files.writeString(new File(m_home,"test.ini").toPath(),"[General]\r\nTitle = Hello~nWorld\r\ncount=42\r\n\tindented=yes ;note\r\n\r\n[Sound]\nVolume=-7\ncount=3\n");
		c_IniReader t_ini=c_IniReader.m_Load("monkey://internal/test.ini");
		assertEquals("Hello\nWorld",t_ini.p_GetValue2("general","TITLE"));
		assertEquals(42,t_ini.p_GetValueAsInt("GENERAL","Count"));
		assertEquals("yes",t_ini.p_GetValue2("General","indented"));
		assertEquals(-7,t_ini.p_GetValueAsInt("sound","volume"));
		assertEquals(3,t_ini.p_GetValueAsInt("Sound","count"));
		// A key from another section is not visible here.
		assertEquals("",t_ini.p_GetValue2("Sound","Title"));
		assertEquals(0,t_ini.p_GetValueAsInt("Missing","count"));
	}
}
