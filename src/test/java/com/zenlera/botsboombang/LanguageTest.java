package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.Locale;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LanguageTest
{
	@TempDir
	File m_home;

	/**
	 * Starts the game in the locale and plays level 10 (chosen directly) up to its mission note;
	 * returns the note's text.
	 */
	String MissionNote(Locale t_locale)
	{
		// The default locale is shared by the whole JVM; the finally block restores it even when
		// stepping fails.
		Locale t_system=Locale.getDefault();
		Locale.setDefault(t_locale);
		try{
			GameDriver t_game=new GameDriver(m_home).StartToMap();
			GameDriver.Map().p_SelectLevel(10);
			// Waits for the map to be gone and the mission note to be up.
			t_game.StepUntil(()->GameDriver.Map()==null && GameDriver.Scene().m_msgBox!=null,600);
			return GameDriver.Scene().m_msgBox.m_text;
		}finally{
			Locale.setDefault(t_system);
		}
	}

	@Test
	void aGermanSystemGetsGermanTextsAnyOtherEnglish()
	{
		assertEquals("Mission\n\nLoese es mit 3 Zuegen.\n\n",MissionNote(Locale.GERMANY));
		assertEquals("Mission\n\nSolve it in 3 moves.\n\n",MissionNote(Locale.FRANCE));
	}
}
