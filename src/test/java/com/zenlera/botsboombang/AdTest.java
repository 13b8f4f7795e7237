/*
 * Checks the completed-level ad against a local HTTP server that the test starts. The game's
 * ads.ini is rewritten to point at the server's port, and level 0 is won so its ad shows. Closing
 * that ad unregisters it without printing OpenUrl, and winning level 1 shows no ad. Console output
 * is captured only around the close tap.
 */
package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AdTest
{
	@TempDir
	File m_home;

	static boolean Shown(c_ImwAd t_ad)
	{
		// An ad counts as shown while it is registered as a component with the provider's event
		// manager.
		return ((c_EventManager)c_ImwAdProvider.m_eventManager).p_IsComponentAlreadyRegistered(t_ad);
	}
	@Test
	void everySecondCompletedLevelShowsTheServersAdUntilClosed() throws Exception
	{
		HttpServer t_server=AdServerStandIn.Start(0);
		PrintStream t_console=System.out;
		try{
			GameDriver t_game=new GameDriver(m_home);
			// Before the first frame fetches anything, the game's ads.ini pointed at this server;
			// the instance keeps the game's ini name, so the game's own c_Ads.m_Init takes it.
			String t_ini=BBGame.Game().LoadString("monkey://data/data/ads.ini").replace("http://127.0.0.1:8087","http://127.0.0.1:"+t_server.getAddress().getPort());
			Files.writeString(new File(m_home,"ads.ini").toPath(),t_ini);
			// The provider's statics point at the app's scene event manager and virtual display,
			// so Shown checks the same manager the ad registers with.
			c_ImwAdProvider.m_eventManager=c_BaseApplication.m_GetInstance().p_GetSceneManager().m_eventManager;
			c_ImwAdProvider.m_virtualDisplay=c_BaseApplication.m_GetInstance().m_virtualDisplay;
			c_AdManager.m_Init("monkey://internal/ads.ini").m_configFile="monkey://data/data/ads.ini";
			t_game.StartToMap();
			t_game.Open(0);
			t_game.Slide(1,3,1,0);
			c_GuiWidgetRequester t_box=t_game.Completed();
			c_ImwAdProvider t_provider=c_Ads.m_adManager.m_iAd;
			c_ImwAd t_ad=t_provider.m_ad;
			assertTrue(Shown(t_ad));
			// The server's 640x960 picture.
			assertEquals(640.0f,t_ad.m_boundingBox.m_size.m_x);
			ByteArrayOutputStream t_out=new ByteArrayOutputStream();
			// Autoflush keeps the captured text current when it is checked right after the tap.
			System.setOut(new PrintStream(t_out,true));
			t_game.Tap(t_provider.m_closeButton.m_sprite.m_position.m_x,t_provider.m_closeButton.m_sprite.m_position.m_y);
			assertFalse(Shown(t_ad));
			assertFalse(t_out.toString().contains("OpenUrl"));
			// The next level ends without one.
			t_game.TapCentre(t_box.m_ok.m_rect);
			t_game.StepUntil(()->GameDriver.Scene().m_level.m_id==1 && GameDriver.Scene().m_msgBox==null,600);
			// Thirty frames after level 1 loads before sliding its pair.
			t_game.Step(30);
			t_game.Slide(4,1,0,1);
			t_game.Completed();
			assertFalse(Shown(t_provider.m_ad));
		}finally{
			// Restores the console and stops the server even when an assertion fails.
			System.setOut(t_console);
			t_server.stop(0);
		}
	}
}
