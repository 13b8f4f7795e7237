/*
 * Starts a fresh profile in a temporary home and checks that a level is loaded and that the map
 * label names area 1 out of m_pages+1.
 */
package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest
{
	@TempDir
	File m_home;

	@Test
	void newUserReachesTheLevelMapAfterTheDoorOpens()
	{
		GameDriver t_game=new GameDriver(m_home).StartToMap();
		assertTrue(GameDriver.Scene().m_level!=null);
		assertEquals("Area 1 of "+(GameDriver.Map().m_pages+1),GameDriver.Map().m_label.m_txt);
	}
}
