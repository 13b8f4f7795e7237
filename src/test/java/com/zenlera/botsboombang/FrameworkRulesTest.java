/*
 * Checks framework rules. Image messages scale in, hold and scale out, and fire their finished
 * event once. The solid fader fades in 500 ms and resumes from its current alpha when restarted. A
 * touch goes only to the front-most shape under it. A timeline ending in a loop marker finishes on
 * every start. A combo created after the messages are cleared is queued again.
 */
package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FrameworkRulesTest
{
	@TempDir
	File m_home;

	/**
	 * The app object without a start: the virtual display that messages centre on.
	 */
	static void CreateApp()
	{
		// The graphics device is set before the tests create images, and the event and message
		// systems are initialised before messages are queued.
		BotsBoomBangBootstrap.bbInit();
		BotsBoomBangBootstrap.bbMain();
		bb_graphics.g_SetGraphicsDevice(new gxtkGraphics());
		c_GameEventSystem.m_Init();
		c_MessageSystem.m_Init();
	}

	@Test
	void queuedImageMessagesScaleInHoldScaleOutAndFireTheirEventOnce()
	{
		CreateApp();
		c_Image t_img=bb_graphics.g_CreateImage(100,50,1,1);
		// Target zoom 2.0 and a 20-frame hold, matching the 30+20+15 timing checked below.
		c_ImageGameMessage t_first=(c_ImageGameMessage)c_MessageSystem.m_CreateImageMessage(t_img,0,2.0f,20,null,"");
		c_GameMessage t_second=c_MessageSystem.m_CreateImageMessage(t_img,0,2.0f,20,null,"");
		c_GameEvent t_next=new c_GameEvent().m_GameEvent_new();
		t_first.m_onFinishedEvent=t_next;
		// Each message's actor is scaled by a timeline whose finish callback starts the next stage.
		float t_held=0.0f;
		int t_frames=0;
		// Capped at 200 frames so a message that never ends fails the test instead of hanging it.
		while(t_first.m_state!=3 && t_frames<200){
			c_MessageSystem.m_Update();
			t_frames+=1;
			// Frame 40 lies in the hold, between frame 30 and frame 50.
			if(t_frames==40){
				t_held=t_first.m_actor.m_sprite.m_zoom.m_x;
			}
		}
		// 30 frames in (elastic), 20 held at the target zoom, 15 out.
		assertEquals(2.0f,t_held);
		assertEquals(0.0f,t_first.m_actor.m_sprite.m_zoom.m_x);
		// 30+20+15=65, with a few frames of slack for switching stages.
		assertTrue(t_frames>=65 && t_frames<=70,"frames: "+t_frames);
		// One more update moves the queue on to the second message.
		c_MessageSystem.m_Update();
		assertSame(t_second,c_MessageSystem.m_currentMessage);
		for(int t_i=0;t_i<100;t_i++){
			c_MessageSystem.m_Update();
		}
		assertNull(c_MessageSystem.m_currentMessage);
		// The event arrives once, although 100 more updates ran after the first message ended.
		assertSame(t_next,c_GameEventSystem.m_PullEvent());
		c_GameEventSystem.m_DeleteEvent(t_next);
		assertNull(c_GameEventSystem.m_PullEvent());
	}

	@Test
	void sceneFaderClearsIn500msAndARestartGoesOnFromWhereItIs()
	{
		c_SolidFader t_fader=new c_SolidFader().m_SolidFader_new();
		t_fader.p_FadeIn();
		for(int t_i=0;t_i<15;t_i++){
			t_fader.p_OnUpdate(1.0f);
		}
		// 500 ms is 30 updates at 60 a second, so 15 updates from full alpha reach 0.5.
		assertEquals(0.5f,t_fader.m_alpha,0.001f);
		t_fader.p_FadeIn();
		t_fader.p_OnUpdate(1.0f);
		assertTrue(t_fader.m_alpha<0.5f);
		// One update plus these 29 make 30 after the restart, and only the last of them reaches
		// alpha 0.
		for(int t_i=0;t_i<29;t_i++){
			assertFalse(t_fader.p_IsFinished());
			t_fader.p_OnUpdate(1.0f);
		}
		assertEquals(0.0f,t_fader.m_alpha);
		assertTrue(t_fader.p_IsFinished());
		assertFalse(t_fader.p_IsPlaying());
	}

	/**
	 * A shape that counts the touches it gets.
	 */
	static class Target extends c_Actor implements c_IOnTouchHit
	{
		int m_hits;
		public void p_OnTouchHit(c_TouchEvent t_event)
		{
			m_hits+=1;
		}
	}

	@Test
	void aTouchReachesOnlyTheFrontMostShapeUnderIt()
	{
		GameDriver t_game=new GameDriver(m_home);
		t_game.Step(2);
		c_EventManager t_em=(c_EventManager)c_BaseApplication.m_GetInstance().m_eventManager;
		Target t_back=new Target();
		t_back.m_Actor_new4(bb_graphics.g_CreateImage(400,400,1,1));
		// Both shapes are placed at the same virtual point; the back one is 400x400 and the front
		// one 200x200.
		t_back.p_Set13(768.0f,1024.0f);
		Target t_front=new Target();
		t_front.m_Actor_new4(bb_graphics.g_CreateImage(200,200,1,1));
		t_front.p_Set13(768.0f,1024.0f);
		t_em.p_RegisterComponent(t_back,"",127);
		// Registered later, the front shape is in front.
		t_em.p_RegisterComponent(t_front,"",127);
		t_game.Tap(768.0f,1024.0f);
		assertEquals(0,t_back.m_hits);
		assertEquals(1,t_front.m_hits);
		// Outside the front shape the one behind gets it.
		t_game.Tap(768.0f,1180.0f);
		assertEquals(1,t_back.m_hits);
		assertEquals(1,t_front.m_hits);
		// Brought to front (at the end of the next update), the back shape takes the touch.
		t_em.p_ComponentToFront(t_back);
		t_game.Tap(768.0f,1024.0f);
		assertEquals(2,t_back.m_hits);
		assertEquals(1,t_front.m_hits);
	}

	@Test
	void aTimelineEndingInALoopMarkerFinishesEachTimeItIsStarted()
	{
		c_Timeline t_timeline=new c_Timeline().m_Timeline_new();
		// A one-frame pause, then a loop marker. Each of the three starts must finish within 100
		// updates.
		t_timeline.p_PauseInFrames(1);
		t_timeline.p_Loop(2);
		for(int t_run=0;t_run<3;t_run++){
			t_timeline.p_Start();
			for(int t_i=0;t_i<100 && !t_timeline.p_IsFinished();t_i++){
				t_timeline.p_OnUpdate(1.0f);
			}
			assertTrue(t_timeline.p_IsFinished(),"run "+t_run);
		}
	}

	@Test
	void aComboAfterTheMessagesAreClearedIsQueuedAgain()
	{
		new GameDriver(m_home).StepUntil(()->GameDriver.Map()!=null,600);
		c_MessageSystem.m_CreateCombo(2);
		c_MessageSystem.m_Clear();
		c_MessageSystem.m_CreateCombo(3);
		// Only the combo created after the clear remains queued.
		assertEquals(1,c_MessageSystem.m_messages.p_Count());
	}
}
