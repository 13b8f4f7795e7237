/*
 * Runs the in-game scene. p_OnEnter loads shared images into static fields and the image cache,
 * then builds the level, score, options window and slots, and opens the door and progress map.
 * Each p_OnUpdate, while neither an overlay nor a slot machine is open, advances the timer and
 * drains the game event queue through p_ProcessEvents and its On* handlers. The level itself
 * updates only when no requester, interrupting message or options window is showing. At most one
 * requester lives in m_msgBox, and a handler that cannot show its own returns false so its event
 * stays queued. p_OnRender draws the background, level, GUI and a fading dark layer, and
 * p_OnSuspend saves the profile and schedules reminder notifications.
 */
package com.zenlera.botsboombang;

// INGAME SCENE
class c_SceneGame extends c_Scene implements c_Updateable, c_Renderable, c_BackButtonHandler, c_ModalRenderer, c_Suspendable{
	public final c_SceneGame m_SceneGame_new() {
		super.m_Scene_new();
		return this;
	}
	/**
	 * Created once by p_LoadDoor. p_OnRender keeps the dark layer rising while the door exists and
	 * its m_opened is false.
	 */
	c_Door m_door;
	c_GuiOptionsWindowIngame m_optionsWindow;
	/**
	 * Holds the c_ProgressMap once p_OpenProgressMap has run. While it is non-null, p_OnUpdate
	 * skips all game logic, and p_OnRender draws only the level HUD unless the map's m_state is 4.
	 */
	c_Actor m_overlay;
	/**
	 * While non-null, p_OnUpdate skips game logic. p_OnRender draws nothing at all once its
	 * m_darken reaches 0.8.
	 */
	c_SlotMachine m_slotmachine;
	c_Slots m_slots;
	c_Image m_gui;
	c_Image m_hudImg;
	c_Image m_hudRainbow;
	c_Image m_tiles;
	c_Image m_parrotImg;
	c_Score m_score;
	c_GameFonts m_gameFonts;
	c_Image m_hoverBox;
	c_Image m_arrows;
	c_Image m_coinsImg;
	c_Image m_hintArrow;
	c_Pointer m_pointer;
	/**
	 * Set to 0 on entry and on restart (event 9). p_OnGameOver queues a leave-game event only when
	 * this is not 1.
	 */
	int m_state;
	/**
	 * Opacity of the black layer drawn by p_DarkenBG, kept within 0..0.75 and stepped by 0.05 per
	 * rendered frame. Starting at 0.75 in p_OnEnter makes the scene fade in, which takes 15 frames
	 * once nothing blocks it.
	 */
	float m_interruptAlpha;
	c_Image m_background;
	c_Image m_banana;
	/**
	 * The single requester the scene owns. p_OnUpdate removes it from c_GuiSystem and nulls it
	 * once it turns invisible, and only then can queued requester, level-complete and game-over
	 * events open a new one.
	 */
	c_GuiWidgetRequester m_msgBox;
	/**
	 * Hides the options window and returns true to report the back press as handled.
	 */
	@Override public final boolean p_OnBack(){ // implements c_BackButtonHandler.OnBack
		m_optionsWindow.p_Hide();
		m_optionsWindow.p_ToFront();
		return true;
	}
	/**
	 * Starts the map's move-in animation only when the overlay is a c_ProgressMap; otherwise it
	 * does nothing.
	 */
	public final void p_OnDoorOpenStart(){
		c_ProgressMap t_p = bb_std_lang.as(c_ProgressMap.class,m_overlay);
		if(t_p!=null){
			t_p.p_StartMoveInAnimation();
		}
	}
	/**
	 * Idempotent: a second call while a slot machine exists adds nothing. The new machine is
	 * registered under "currentScene" and gets this scene as its back reference.
	 */
	public final void p_OpenSlotMachine(){
		if(m_slotmachine==null){
			m_slotmachine=new c_SlotMachine().m_SlotMachine_new();
			m_slotmachine.m_scene=this;
			p_Add4(m_slotmachine,"currentScene");
		}
	}
	/**
	 * Playfield flash strength. p_FlashPlayfield sets it to 1.0 and p_OnUpdate lowers it by 0.05
	 * per frame, so a flash fades over about 20 frames. While it is above 0, p_OnRender freezes
	 * m_interruptAlpha.
	 */
	float m_flashPlayfieldValue;
	public final int p_FlashPlayfield(){
		m_flashPlayfieldValue=1.0f;
		return 0;
	}
	/**
	 * Drops every queued event with id 14, the id that p_ProcessEvents turns into hint arrows, so
	 * no arrow appears once the map is up.
	 */
	public final void p_DeleteQuededArrowEvents(){
		c_Enumerator27 t_=c_GameEventSystem.m_events.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GameEvent t_e=t_.p_NextObject();
			if(t_e.m_id==14){
				c_GameEventSystem.m_events.p_Remove15(t_e);
			}
		}
	}
	c_Level m_level;
	/**
	 * Same purge as above, for id 0: the events that p_ProcessEvents turns into info requesters.
	 */
	public final void p_DeleteQuededRequesterEvents(){
		c_Enumerator27 t_=c_GameEventSystem.m_events.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GameEvent t_e=t_.p_NextObject();
			if(t_e.m_id==0){
				c_GameEventSystem.m_events.p_Remove15(t_e);
			}
		}
	}
	/**
	 * Opens at most one map. Queued arrow and requester events are purged before the map is added,
	 * so none of them surface while it is shown.
	 */
	public final void p_OpenProgressMap(){
		if(m_overlay==null){
			p_DeleteQuededArrowEvents();
			p_DeleteQuededRequesterEvents();
			m_overlay=new c_ProgressMap().m_ProgressMap_new(this);
			p_Add4(m_overlay,"currentScene");
		}
	}
	/**
	 * Idempotent, like p_OpenSlotMachine. The door is registered under "currentScene" with this
	 * scene as its owner.
	 */
	public final void p_LoadDoor(){
		if(m_door==null){
			m_door=new c_Door().m_Door_new();
			m_door.m_scene=this;
			p_Add4(m_door,"currentScene");
		}
	}
	/**
	 * Wires the images and score that p_OnEnter loaded into a fresh level, so it must run after
	 * those loads. Any field still null at that point is passed on as null.
	 */
	public final c_Level p_CreateLevel(){
		c_Level t_level=(new c_Level().m_Level_new());
		t_level.p_SetTilesImage(m_tiles);
		t_level.p_SetHoverBoxImage(m_hoverBox);
		t_level.p_SetArrowImage(m_arrows);
		t_level.p_SetCoinsImage(m_coinsImg);
		t_level.p_SetScore(m_score);
		t_level.p_SetHudImage(m_hudImg,m_hudRainbow);
		t_level.m_scene=this;
		return t_level;
	}
	/**
	 * Order matters here. Images go first because p_CreateLevel and the playfield offset read
	 * them, then the level is created and loaded. The map is opened last, which leaves p_OnUpdate
	 * idle until the overlay is gone.
	 */
	@Override public final void p_OnEnter(){  // implements c_Scene.OnEnter
		p_LoadDoor();
		
		// Only the singleton is created or touched here; its m_slots field is filled further down,
		// once the slots exist.
		c_GameData.m_GetInstance();
		// These assignments set static images on other classes, so those classes can draw only
		// after this scene has been entered.
		c_ProgressMap.m_imgRight=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/map/right.png",66,175,2,1);
		c_SlotButton.m_itemGlow=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/misc/itemglow.png",128,128,32,c_Image.m_DefaultFlags);
		c_ProgressMap.m_imgSlotmachine=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/map/slotmachine.png",151,152,2,1);
		c_ComboGameMessage.m_numbers=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/ingame/combo2.png",220,220,7,c_Image.m_DefaultFlags);
		
		
		bb_scenegame.g_images.p_Add7(bb_constants2.g_RESPATH+"gfx/gui/items.png",bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/gui/items.png",105,105,2,c_Image.m_DefaultFlags));
		m_tiles=bb_blitzmaxfunctions.g_LoadAnimImage(bb_constants2.g_RESPATH+"gfx/ingame/tiles.png",100,100,0,98,2);
		c_BotBase.m_bots=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/ingame/bots.png",100,100,51,c_Image.m_DefaultFlags);
		c_RoomButton.m_img=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/map/rooms.png",120,120,8,1);
		bb_scenegame.g_images.p_Add7("gfx/gui/options/closebutton.png",bb_graphics.g_LoadImage2("gfx/gui/options/closebutton.png",130,139,2,c_Image.m_DefaultFlags));
		
		c_Level.m_teleporterImage=bb_graphics.g_LoadImage2(bb_constants2.g_RESPATH+"gfx/misc/beamer.png",128,128,16,c_Image.m_DefaultFlags);
		m_parrotImg=bb_blitzmaxfunctions.g_LoadAnimImage(bb_constants2.g_RESPATH+"gfx/ingame/parrot.png",160,150,0,12,1);
		
		
		bb_scenegame.g_images.p_Add7("gfx/gui/lvlcomplete/requester.png",bb_graphics.g_LoadImage("gfx/gui/lvlcomplete/requester.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7("gfx/gui/lvlcomplete/best.png",bb_graphics.g_LoadImage("gfx/gui/lvlcomplete/best.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7("gfx/gui/lvlcomplete/clock.png",bb_graphics.g_LoadImage("gfx/gui/lvlcomplete/clock.png",1,c_Image.m_DefaultFlags));
	
		bb_scenegame.g_images.p_Add7("gfx/gui/options/btn_red.png",bb_graphics.g_LoadImage("gfx/gui/options/btn_red.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7(bb_constants2.g_RESPATH+"gfx/gui/score_star.png",bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/score_star.png",1,c_Image.m_DefaultFlags));
	
		bb_scenegame.g_images.p_Add7("gfx/gui/lvlcomplete/header.png",bb_graphics.g_LoadImage("gfx/gui/lvlcomplete/header.png",1,c_Image.m_DefaultFlags));
		
		bb_scenegame.g_images.p_Add7("gfx/gui/options/requester.png",bb_graphics.g_LoadImage("gfx/gui/options/requester.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7("gfx/gui/options/foot.png",bb_graphics.g_LoadImage("gfx/gui/options/foot.png",1,c_Image.m_DefaultFlags));
		
		bb_scenegame.g_images.p_Add7("gfx/gui/options/btn_red.png",bb_graphics.g_LoadImage("gfx/gui/options/btn_red.png",1,c_Image.m_DefaultFlags));
		
	
		bb_scenegame.g_images.p_Add7("gfx/gui/dialog.png",bb_graphics.g_LoadImage("gfx/gui/dialog.png",1,c_Image.m_DefaultFlags));
		
		bb_scenegame.g_images.p_Add7("gfx/gui/infobox.png",bb_graphics.g_LoadImage("gfx/gui/infobox.png",1,c_Image.m_DefaultFlags));
		
	
		bb_scenegame.g_images.p_Add7("gfx/gui/premiumbutton.png",bb_graphics.g_LoadImage("gfx/gui/premiumbutton.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7("gfx/gui/infobox.png",bb_graphics.g_LoadImage("gfx/gui/infobox.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7(bb_constants2.g_RESPATH+"gfx/gui/score_top_left.png",bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/score_top_left.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7(bb_constants2.g_RESPATH+"gfx/gui/score_top_right.png",bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/score_top_right.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7(bb_constants2.g_RESPATH+"gfx/gui/score_star.png",bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/score_star.png",1,c_Image.m_DefaultFlags));

		bb_scenegame.g_images.p_Add7(bb_constants2.g_RESPATH+"gfx/gui/slots_counter.png",bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/slots_counter.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7(bb_constants2.g_RESPATH+"gfx/gui/plus.png",bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/plus.png",1,1));
		bb_scenegame.g_images.p_Add7(bb_constants2.g_RESPATH+"gfx/gui/closed.png",bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/closed.png",1,1));
			
		bb_scenegame.g_images.p_Add7(bb_constants2.g_RESPATH+"gfx/gui/slots.png",bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/slots.png",1,c_Image.m_DefaultFlags));
		bb_scenegame.g_images.p_Add7("gfx/sound_on.png",bb_graphics.g_LoadImage("gfx/sound_on.png",1,1));
		bb_scenegame.g_images.p_Add7("gfx/sound_off.png",bb_graphics.g_LoadImage("gfx/sound_off.png",1,1));
	
		
		c_ProgressMap.m_imgBg=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/map/requester_bg.png",1,1);
		c_ProgressMap.m_imgMap=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/map/map.png",1,1);
		c_ProgressMap.m_imgFg=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/map/requester_fg.png",1,1);
		c_ProgressMap.m_imgDisplay=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/map/display.png",1,1);
		c_ProgressMap.m_imgGamecenter=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/map/aslogo.png",1,1);
		
		m_hudRainbow=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/rainbow_hud.png",1,c_Image.m_DefaultFlags);
		
		c_RoomButton.m_circleImg=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/map/circle.png",1,1);
		
		c_Level.m_teleporterBgImage=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/misc/beamerbg.png",1,c_Image.m_DefaultFlags);
		c_Level.m_rotor=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/misc/rotor.png",1,1);
		
		c_SpecialBigTileScreen.m_img=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/misc/screen.png",1,c_Image.m_DefaultFlags);
		c_SpecialBigTileBlock1.m_img=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/misc/block1.png",1,c_Image.m_DefaultFlags);
		c_SpecialBigTileBlock2.m_img=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/misc/block2.png",1,c_Image.m_DefaultFlags);
		
		// The score must exist before p_CreateLevel, which hands it to the level.
		m_score=(new c_Score().m_Score_new());
		
		// Clears leftovers from earlier play before the new level produces messages.
		c_MessageSystem.m_Clear();
		
		m_gui=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/ingame/interface1.jpg",1,1);
		
		m_gameFonts=c_GameFonts.m_GetInstance();
		// Resets the shared event queue so no event from a previous session reaches
		// p_ProcessEvents.
		c_GameEventSystem.m_Reset();
		
		m_hoverBox=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/ingame/itemrollover.png",1,c_Image.m_DefaultFlags);
		
		m_arrows=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/ingame/arrow.png",1,1);
		
		m_coinsImg=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/ingame/coins.png",1,1);
		
		m_hudImg=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/ingame_hud1.png",1,c_Image.m_DefaultFlags);
		
		// Places the playfield from the virtual height and the HUD image height, so m_hudImg must
		// be loaded just above. For example, a height of 2048 and a HUD of 300 give 1024 - 300 +
		// 280 = 1004.
		c_Tile.m_PLAYFIELD_OFFSET_Y=(int)(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f-bb_blitzmaxfunctions.g_ImageHeight(m_hudImg)+280.0f);
		
		// The background effect, when present, is centred horizontally and placed 235 units above
		// the playfield top.
		if(c_ParticleSystem.m_GetInstance().m_backgroundEffect!=null){
			c_ParticleSystem.m_GetInstance().m_backgroundEffect.p_SetPosition(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f,c_Tile.m_PLAYFIELD_OFFSET_Y-235);
		}
		
		c_ComboGameMessage.m_text=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/ingame/combo.png",1,c_Image.m_DefaultFlags);
		c_ImageGameMessage.m_nice=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/ingame/nice.png",1,c_Image.m_DefaultFlags);
		c_ImageGameMessage.m_bamo=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/ingame/bamo.png",1,c_Image.m_DefaultFlags);
		m_hintArrow=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/ingame/hintarrow.png",1,c_Image.m_DefaultFlags);
		
		m_pointer=c_Pointer.m_GetInstance();
		
		// The level count comes from the current levelset.
		c_Game.m_GetInstance().p_SetLevelsCount(c_LevelData.m_GetLevelCount(c_Game.m_GetInstance().p_GetCurrentLevelset()));
		
		// The number of levels the user has completed becomes the current level. For example, 3
		// completed levels select level 3.
		c_Game.m_GetInstance().p_SetCurrentLevel(c_UserProfile.m_currentUser.p_CompletedLevels("Little Kids Island"));
		m_level=p_CreateLevel();
		if(m_level==null){
			bb_std_lang.error("Cann't create Level object!");
		}
		c_Level.m_levelEditor=false;
		// g_Max clamps a negative current level to 0 before loading.
		m_level.p_InitAndLoad(bb_math.g_Max(c_Game.m_GetInstance().p_GetCurrentLevel(),0),true,true);
		m_state=0;
		
	
		// The options window is created hidden; p_ShowOptionsWindow and p_OnBack toggle it later.
		m_optionsWindow=(new c_GuiOptionsWindowIngame().m_GuiOptionsWindowIngame_new());
		m_optionsWindow.p_Hide();
		
		// Entry starts fully darkened, with the level timer free to run.
		m_interruptAlpha=0.75f;
		m_timerStopped=false;
		
		// The slots are published through c_GameData so code outside the scene can reach them.
		m_slots=new c_Slots().m_Slots_new(this);
		c_GameData.m_GetInstance().m_slots=m_slots;
		
		// The map is opened immediately, and its eye animation is stopped right after it is
		// created.
		p_OpenProgressMap();
		c_ProgressMap t_p=bb_std_lang.as(c_ProgressMap.class,m_overlay);
		
		t_p.m_eye.p_StopAnimation();
		
		c_AchievementMgr.m_GetInstance();
	}
	/**
	 * Drops the scene's references and clears every GUI widget and component, so a later entry
	 * must run p_OnEnter again to rebuild them.
	 */
	@Override public final void p_OnLeave(){  // implements c_Scene.OnLeave
		m_gui=null;
		m_background=null;
		m_score=null;
		m_gameFonts=null;
		m_level=null;
		
		m_hoverBox=null;
		m_arrows=null;
		m_pointer=null;
		m_banana=null;
	
		m_optionsWindow=null;
		
		m_hintArrow=null;
		m_parrotImg=null;
		m_hudImg=null;
		
		c_GuiSystem.m_ClearWidgets();
		p_ClearComponents();
	}
	boolean m_timerStopped;
	/**
	 * Counts one tick per p_OnUpdate call, not per second, and counts down the coin hint timer in
	 * the same step. Both pause while a requester is open, a message interrupts the game, or an
	 * event has stopped the timer.
	 */
	public final void p_UpdateTimer(){
		if(m_msgBox==null && !c_MessageSystem.m_InterruptGame() && !m_timerStopped){
			m_level.m_timer+=1;
			m_level.m_coinHintTimer--;
		}
	}
	/**
	 * Always builds a c_GuiWidgetInfobox. c_GuiWidgetRequester.m_font is static, so each opener
	 * sets it first: purple text here, plain text for the level-complete and game-over boxes.
	 */
	public final int p_OpenRequester(String t_str,boolean t_share,String t_achievementName,c_GameEvent t_onCompleteEvent,float t_sx,float t_sy){
		c_GuiWidgetRequester.m_font=m_gameFonts.m_textPurple.m_font;
		m_msgBox=(new c_GuiWidgetInfobox().m_GuiWidgetInfobox_new());
		// A negative t_sx keeps the box's default position; t_sy is read only when t_sx is 0 or
		// more.
		if(t_sx>=0.0f){
			bb_std_lang.as(c_GuiWidgetInfobox.class,m_msgBox).m_dest.m_x=t_sx;
			bb_std_lang.as(c_GuiWidgetInfobox.class,m_msgBox).m_dest.m_y=t_sy;
		}
		m_msgBox.p_SetText(t_str);
		m_msgBox.p_AutoResize();
		// The attached event is handed to the box, which decides when it is used.
		m_msgBox.m_onCompleteEvent=t_onCompleteEvent;
		// For sharing, the sound is played, the box is resized and share buttons are added, filled
		// from localized strings with the player name and unlocked count inserted.
		if(t_share){
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_ACHIEVEMENT_1,1.0f,0.0f,-1);
			m_msgBox.p_AutoResize();
			m_msgBox.p_CreateShareButtons(bb_localization.g__("achievements","unlocked").p_ToString(),bb_localization.g__("achievements","playerUnlockedAchievement").p_Assign("playerName",c_UserProfile.m_currentUser.m_name).p_ToString(),bb_localization.g__("achievements","playerCongratulation").p_Assign("collected",String.valueOf(c_UserProfile.m_currentUser.p_GetUnlockedAchievements())).p_Assign("sum","28").p_ToString(),bb_localization.g__("achievements","justUnlocked").p_Assign("achievementName",t_achievementName).p_ToString());
		}
		return 0;
	}
	/**
	 * Returns false while a visible requester exists, which leaves the event in the queue.
	 * Otherwise it opens the box and returns true.
	 */
	public final boolean p_OnOpenRequester(c_GameEvent t_e){
		boolean result=false;
		if(m_msgBox==null || !m_msgBox.m_visible){
			c_GameEventRequester t_ev=bb_std_lang.as(c_GameEventRequester.class,t_e);
			
			String msg=t_ev.m_MSG;
			// classId 1 requests the sharing variant of the requester.
			if(t_ev.m_classId == 1){
				result=true;
			}
			p_OpenRequester(msg,result,t_ev.m_achievementName,t_ev.m_onCompleteEvent,t_ev.m_sx,t_ev.m_sy);
			result=true;
		}
		return result;
	}
	/**
	 * Shows the level-complete requester with moves, coins, time and score set against the user's
	 * and global bests, and reports all scores.
	 */
	public final boolean p_OnLevelCompleted(c_GameEvent t_e){
		boolean result=false;
		
		// The timer stops at once, even when the requester has to wait.
		m_timerStopped=true;
		// The requester waits until no requester is visible and the message system's queue is
		// empty. Until then the method returns false and the event is retried.
		if((m_msgBox==null || !m_msgBox.m_visible) && c_MessageSystem.m_messages.p_Count()<=0){
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_VOICE_COMPLETE,1.0f,0.0f,-1);
			c_GuiWidgetRequester.m_font=m_gameFonts.m_text.m_font;
			m_msgBox=(new c_GuiLevelCompleteRequester().m_GuiLevelCompleteRequester_new());
			
			c_GuiLevelCompleteRequester t_m=bb_std_lang.as(c_GuiLevelCompleteRequester.class,m_msgBox);
			t_m.p_SetMoves(m_level.m_movesSum,c_UserProfile.m_currentUser.p_GetBestMoves(c_Game.m_GetInstance().p_GetIslandName(),m_level.m_id),c_UserProfile.m_GetLevelBestMoves(c_Game.m_GetInstance().p_GetIslandName(),m_level.m_id));
			t_m.p_SetCoins(m_level.m_coinsCollected,m_level.m_allCoins);
			t_m.p_SetTime(m_level.m_timer,c_UserProfile.m_currentUser.p_GetLevelTime(c_Game.m_GetInstance().p_GetIslandName(),m_level.m_id),c_UserProfile.m_GetBestLevelTime(c_Game.m_GetInstance().p_GetIslandName(),m_level.m_id));
			
			// The last two arguments are the global score before and after this level. For
			// example, 1200 + 300 gives 1500.
			t_m.p_SetScore2(m_level.m_levelscore,c_UserProfile.m_currentUser.p_GetLevelScore(c_Game.m_GetInstance().p_GetIslandName(),m_level.m_id),c_UserProfile.m_GetLevelHighScore(c_Game.m_GetInstance().p_GetIslandName(),m_level.m_id),m_level.m_globalscore,m_level.m_globalscore+m_level.m_levelscore);
			
			c_AfterglowGameCenter.m_GetInstance().p_ReportAllScores();
			result=true;
		}
		return result;
	}
	/**
	 * Advances the level and flashes the playfield to mark the switch.
	 */
	public final int p_OnGoToNextLevel(c_GameEvent t_e){
		m_level.p_CompleteAndGoToNextLevel();
		p_FlashPlayfield();
		return 0;
	}
	/**
	 * Opens the map, starts its move-in and deletes the event itself. The caller deletes it again
	 * afterwards.
	 */
	public final int p_OnGoToMap(c_GameEvent t_e){
		p_OpenProgressMap();
		bb_std_lang.as(c_ProgressMap.class,m_overlay).p_StartMoveInAnimation();
		c_GameEventSystem.m_DeleteEvent(t_e);
		
		return 0;
	}
	/**
	 * Returns false while the message system interrupts the game, so the event is retried.
	 * Otherwise it hides any visible requester and queues a leave-game event unless m_state is 1.
	 */
	public final boolean p_OnGameOver(c_GameEvent t_e){
		if(c_MessageSystem.m_InterruptGame()){
			return false;
		}else{
			if(m_msgBox!=null && m_msgBox.m_visible){
				m_msgBox.p_Hide();
			}
			if(m_state!=1){
				c_GameEventSystem.m_PushEvent(c_GameEventLeaveGame.m_Create());
			}
		}
		return true;
	}
	/**
	 * Opens the out-of-time requester when none is visible and nothing interrupts. Its completion
	 * event is a leave-game event, which leads back to the map through p_OnLeaveGame.
	 */
	public final boolean p_OnOutOfTime(c_GameEvent t_e){
		boolean result=false;
		if((m_msgBox==null || !m_msgBox.m_visible) && !c_MessageSystem.m_InterruptGame()){
			c_GuiWidgetRequester.m_font=m_gameFonts.m_text.m_font;
			m_msgBox=(new c_GuiWidgetGameOverOutOfTime().m_GuiWidgetGameOverOutOfTime_new(this));
			m_msgBox.m_onCompleteEvent=c_GameEventLeaveGame.m_Create();
			result=true;
		}
		return result;
	}
	/**
	 * Mirrors p_OnOutOfTime, using the out-of-moves requester.
	 */
	public final boolean p_OnOutOfMoves(c_GameEvent t_e){
		boolean result=false;
		if((m_msgBox==null || !m_msgBox.m_visible) && !c_MessageSystem.m_InterruptGame()){
			c_GuiWidgetRequester.m_font=m_gameFonts.m_text.m_font;
			m_msgBox=(new c_GuiWidgetGameOverOutOfMoves().m_GuiWidgetGameOverOutOfMoves_new(this));
			m_msgBox.m_onCompleteEvent=c_GameEventLeaveGame.m_Create();
			result=true;
		}
		return result;
	}
	/**
	 * Returns to the map: the overlay is created if needed and its move-in starts.
	 */
	public final int p_OnLeaveGame(c_GameEvent t_e){
		p_OpenProgressMap();
		bb_std_lang.as(c_ProgressMap.class,m_overlay).p_StartMoveInAnimation();
		return 0;
	}
	/**
	 * Drains the event queue. Handlers that return false make this method return early, leaving
	 * their event queued for the next frame, so those events are processed in order and never
	 * skipped.
	 */
	public final int p_ProcessEvents(){
		c_GameEvent t_e=c_GameEventSystem.m_PullEvent();
	
		// Cases that end in continue pull the next event themselves. Cases that end in break reach
		// the pull at the bottom of the loop.
		while(t_e!=null){
			switch(t_e.m_id){
				case 0:
					if(p_OnOpenRequester(t_e)){
						c_GameEventSystem.m_DeleteEvent(t_e);
						t_e=c_GameEventSystem.m_PullEvent();
						continue;
					}
					// event stays queued until the requester can be shown
					return 0;
				case 1:
					// Each coin event adds one coin, launches a particle effect at the coin and
					// reports a star to achievements.
					c_GameEventCoinCollected t_eCoin=bb_std_lang.as(c_GameEventCoinCollected.class,t_e);
					
					String t_effectName="Coin 1";
					m_level.m_coinsCollected+=1;
	
					c_ParticleSystem.m_GetInstance().p_LaunchParticle(t_effectName,t_eCoin.m_x,t_eCoin.m_y,0);
					
					c_AchievementMgr.m_GetInstance().p_ReportStar();
	
					c_GameEventSystem.m_DeleteEvent(t_e);
	
					// Maps the coin's x position to a stereo pan. For example, x = 0 gives -1,
					// half the virtual width gives 0, and the full width gives 1.
					float t_pan=-1.0f+t_eCoin.m_x/bb_blitzmaxfunctions.g_VirtualResolutionWidth()*2.0f;//-1..0..1
					c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_COINS_1,1.0f,t_pan,-1);
					break;
				case 2:
					// On success, a talk event with argument 1 is queued before this event is
					// deleted.
					if(p_OnLevelCompleted(t_e)){
						c_GameEventSystem.m_PushEvent(c_GameEventTalk.m_Create(1));
						
						c_GameEventSystem.m_DeleteEvent(t_e);
						
						t_e=c_GameEventSystem.m_PullEvent();
						continue;
					}
					return 0;
				case 7:
					p_OnGoToNextLevel(t_e);
					c_GameEventSystem.m_DeleteEvent(t_e);
	
					t_e=c_GameEventSystem.m_PullEvent();
					continue;
				case 3:
					// Talk events are only consumed here; nothing else is done with them.
					c_GameEventTalk t_e2=bb_std_lang.as(c_GameEventTalk.class,t_e);
					c_GameEventSystem.m_DeleteEvent(t_e2);
					break;
				case 5:
					p_FlashPlayfield();
					c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_FLASHLIGHT,1.0f,0.0f,-1);
					c_GameEventSystem.m_DeleteEvent(t_e);
					break;
				case 6:
					// Adds the event's score to the level, then deletes the event.
					c_GameEventAddScore t_e3=bb_std_lang.as(c_GameEventAddScore.class,t_e);
					m_level.p_AddScore(t_e3.m_score);
					c_GameEventSystem.m_DeleteEvent(t_e3);
					break;
				case 9:
					// Restarts the level with a sound and a flash, and resets m_state to 0.
					c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_RECOLOUR_BRUSH,1.0f,0.0f,-1);
					m_state=0;
					m_level.p_Restart(true);
					p_FlashPlayfield();
					c_GameEventSystem.m_DeleteEvent(t_e);
					break;
				case 10:
					p_OnGoToMap(t_e);
					c_GameEventSystem.m_DeleteEvent(t_e);
					break;
				case 14:
					c_GameEventHintArrow t_e4=bb_std_lang.as(c_GameEventHintArrow.class,t_e);
					// Each arrow expires at the current millisecond clock plus the event's
					// duration. It is linked to its tile when one is given.
					c_HintArrow t_A=c_HintArrow.m_Add(t_e4.m_x,t_e4.m_y,bb_app.g_Millisecs()+t_e4.m_duration,m_hintArrow,t_e4.m_rotated);
					if(t_e4.m_connectedTile!=null){
						t_e4.m_connectedTile.m_hintArrow=t_A;
					}
					c_GameEventSystem.m_DeleteEvent(t_e4);
					break;
				case 15:
					// Events 15 and 17 resume the level timer and 16 stops it; the same
					// m_timerStopped flag is checked in p_UpdateTimer.
					m_timerStopped=false;
					c_GameEventSystem.m_DeleteEvent(t_e);
					break;
				case 16:
					m_timerStopped=true;
					c_GameEventSystem.m_DeleteEvent(t_e);
					break;
				case 17:
					m_timerStopped=false;
					c_GameEventSystem.m_DeleteEvent(t_e);
					break;
				case 18:
					if(p_OnOutOfTime(t_e)){
						c_GameEventSystem.m_DeleteEvent(t_e);
						t_e=c_GameEventSystem.m_PullEvent();
						continue;
					}
					return 0;
				case 19:
					if(p_OnOutOfMoves(t_e)){
						c_GameEventSystem.m_DeleteEvent(t_e);
						t_e=c_GameEventSystem.m_PullEvent();
						continue;
					}
					return 0;
				case 12:
					if(p_OnGameOver(t_e)){
						c_GameEventSystem.m_DeleteEvent(t_e);
						t_e=c_GameEventSystem.m_PullEvent();
						continue;
					}
					return 0;
				case 11:
					p_OnLeaveGame(t_e);
					c_GameEventSystem.m_DeleteEvent(t_e);
					t_e=c_GameEventSystem.m_PullEvent();
					continue;
			}
			// Events whose id has no case here are not deleted by this method.
			t_e=c_GameEventSystem.m_PullEvent();
		}
		return 0;
	}
	boolean m_musicStarted;
	/**
	 * Does nothing except start the music while the map or the slot machine is open.
	 */
	@Override public final void p_OnUpdate(float t_delta){  // implements c_Updateable.OnUpdate
		boolean t_opWin=true;
		
		// The music starts once per scene instance, on the first update.
		if(!m_musicStarted){
			c_AfterglowSoundManager.m_GetInstance().p_PlayMusic("1");
			m_musicStarted=true;
		}
		
		if(m_overlay==null && m_slotmachine==null){
			p_UpdateTimer();
			
			c_AfterglowSoundManager.m_GetInstance().p_Update3();
			
			p_ProcessEvents();
			
			// Records whether the options window is visible; a visible window holds the level
			// still.
			if(m_optionsWindow==null || !m_optionsWindow.m_visible){
				t_opWin=false;
			}
			
			// An OK click is forwarded to the box. Once the box is hidden, whether by OK or
			// otherwise, it is removed and released in the same frame.
			if(m_msgBox!=null){
				if(m_msgBox.m_ok.p_IsClicked()){
					m_msgBox.p_OnOk();
				}
				if(m_msgBox.m_visible==false){
					c_GuiSystem.m_RemoveWidget(m_msgBox);
					m_msgBox=null;
				}
			}else if(!c_MessageSystem.m_InterruptGame() && !t_opWin){
				m_level.p_Update3();
			}
			
			m_score.p_Update3();
			
			m_level.p_UpdateScore();
			c_HintArrow.m_UpdateAll();
			
			c_GuiSystem.m_ProcessMessages();
	
			if(m_flashPlayfieldValue>0.0f){
				m_flashPlayfieldValue-=0.05f;
			}
			
			c_MessageSystem.m_Update();
			
			c_ParticleSystem.m_GetInstance().p_Update3();
			
			c_AfterglowSoundManager.m_GetInstance().p_Update3();
		}
	}
	/**
	 * Draws a black rectangle at m_interruptAlpha over the display area, then restores white and
	 * full alpha so later drawing is not tinted.
	 */
	@Override public final void p_DarkenBG(){
		bb_graphics.g_SetAlpha(bb_math.g_Clamp2(m_interruptAlpha,0.0f,1.0f));
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		
		// The origin is the negative display offset divided by zoom, and the size is the virtual
		// width and height divided by zoom.
		bb_graphics.g_DrawRect(-c_BaseApplication.m_GetInstance().m_virtualDisplay.m_offsetX/c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomX,-c_BaseApplication.m_GetInstance().m_virtualDisplay.m_offsetY/c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomY,c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomX,c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomY);
		
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
	}
	/**
	 * Overlays the playfield rectangle at the flash strength, clamped to 0..1. It draws with the
	 * current colour, which p_DarkenBG leaves at white.
	 */
	public final int p_RenderFlashedPlayfield(){
		if(m_flashPlayfieldValue>0.0f){
			bb_graphics.g_SetAlpha(bb_math.g_Clamp2(m_flashPlayfieldValue,0.0f,1.0f));
			bb_graphics.g_DrawRect(c_Tile.m_PLAYFIELD_OFFSET_X,c_Tile.m_PLAYFIELD_OFFSET_Y,1472.0f,1480.0f);
			bb_graphics.g_SetAlpha(1.0f);
		}
		return 0;
	}
	/**
	 * Drawing order runs background, back particles, level, score, dark layer, flash, front
	 * particles, GUI, foreground, messages and then the pointer, so each step covers the ones
	 * before it.
	 */
	@Override public final void p_OnRender(){  // implements c_Renderable.OnRender
	
		if(m_slotmachine!=null && m_slotmachine.m_darken >= 0.8f){
			return;
		}
	
		bb_graphics.g_PushMatrix();
	
		bb_graphics.g_Translate(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f,c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f);
		// The background is drawn centred and scaled from the virtual height. For example, a
		// virtual height of 2048 and an image height of 1024 give 2 * 4 = 8.
		float t_s=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/bb_blitzmaxfunctions.g_ImageHeight(m_gui)*4.0f;
		bb_graphics.g_Scale(t_s,t_s);
		bb_graphics.g_SetScissor(0.0f,0.0f,bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight());
		bb_graphics.g_DrawImage(m_gui,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		

		
		c_ParticleSystem.m_GetInstance().p_Render2(1);
		
		// A shake lasts one frame per unit of m_level.m_shake. The random offset of up to 7 units
		// is not popped here, so it moves everything drawn after it in this method.
		if(m_level.m_shake>0){
			m_level.m_shake-=1;
			bb_graphics.g_Translate(bb_random.g_Rnd2(-7.0f,7.0f),bb_random.g_Rnd2(-7.0f,7.0f));
		}
		
		// While a map is shown and its m_state is not 4, only the level HUD is drawn.
		if(bb_std_lang.as(c_ProgressMap.class,m_overlay)!=null && bb_std_lang.as(c_ProgressMap.class,m_overlay).m_state!=4){
			m_level.p_RenderHud();
		}else{
			m_level.p_OnRender();
		}
		
		m_score.p_OnRender();
		
		boolean t_modalBg=false;
		boolean t_optionsWindowVisible=false;
		if(m_optionsWindow!=null && m_optionsWindow.m_visible){
			t_optionsWindowVisible=true;
		}
	
	
		
		// The dark layer is handled while any blocker exists, and also while m_interruptAlpha is
		// still above 0, so the fade-out runs to completion.
		if(m_msgBox!=null ||
		   m_interruptAlpha > 0.0f ||
		   c_MessageSystem.m_InterruptGame() ||
		   t_optionsWindowVisible ||
		   m_door!=null && !m_door.m_opened){
	
			// The alpha rises toward 0.75 while a requester, interruption, overlay, options window
			// or closed door exists, and falls toward 0 otherwise. Both directions pause during a
			// playfield flash.
			if(m_flashPlayfieldValue <= 0.0f){
				if(m_msgBox==null && !c_MessageSystem.m_InterruptGame() && m_overlay==null && !t_optionsWindowVisible &&
					(m_door==null || m_door.m_opened)){
					m_interruptAlpha=bb_math.g_Clamp2(m_interruptAlpha - 0.05f, 0.0f,0.75f);
				}else{
					m_interruptAlpha=bb_math.g_Clamp2(m_interruptAlpha + 0.05f, 0.0f,0.75f);
				}
			}
			
			// Without a modal GUI element or overlay, the layer is drawn under the GUI. An
			// interruption, or an overlay with no modal element, defers it until after the GUI.
			if(c_MessageSystem.m_InterruptGame()){
				t_modalBg=true;
			}else if(c_GuiSystem.m_GetModalElement()==null && m_overlay==null){
				p_DarkenBG();
			}else if(c_GuiSystem.m_GetModalElement()==null && m_overlay!=null){
				t_modalBg=true;
			}
		}
		
	
		p_RenderFlashedPlayfield();
		
		c_ParticleSystem.m_GetInstance().p_Render2(0);
		
		c_GuiSystem.m_RenderAll(true,this);
		
		// darken on top of the GUI
		if(t_modalBg){
			p_DarkenBG();
		}
		
		m_level.p_OnRenderForeGround();
		
		c_MessageSystem.m_Render();
		
		m_pointer.p_Render();
	}
	/**
	 * Saves the profile, then schedules local notifications for slots still reloading and for the
	 * next free daily spin.
	 */
	@Override public final void p_OnSuspend(){  // implements c_Suspendable.OnSuspend
		c_UserProfile.m_Save();
		if(m_slots!=null){
			// Walks the five slot buttons, indices 0 to 4. The index also picks the message text.
			for(int t_i=0;t_i<=4;t_i=t_i+1){
				c_SlotButton t_slotButton=m_slots.m_buttons[t_i];
				if(t_slotButton!=null){
					//schedule local notification if slot reloading is enabled:
					if(t_slotButton.p_IsRefillingActivated() && !t_slotButton.p_IsRefillBonusAvailable() && t_slotButton.p_GetRemainingTimeUntilReload()>=60){
						int t_timeInSeconds=t_slotButton.p_GetRemainingTimeUntilReload();
						if(t_timeInSeconds>60){
							String t_msg="";
							int t_2=t_i;
							if(t_2==0){
								t_msg="Your item slot 'Undo' is reloaded!";
							}else if(t_2==1){
								t_msg="Your item slot 'Hammer' is reloaded!";
							}else if(t_2==2){
								t_msg="Your item slot 'Stopsign' is reloaded!";
							}else if(t_2==3){
								t_msg="Your item slot 'Rotate Arrow' is reloaded!";
							}else if(t_2==4){
								t_msg="Your item slot 'Brush' is reloaded!";
							}
							c_LocalPushNotification.m_ScheduleNotificationAndSetBadge(t_msg,t_timeInSeconds,1);
						}
					}
				}
			}
		}
		if(c_UserProfile.m_currentUser.p_SlotmachineUnlocked()){
			// Seconds until one day (86400 s) after the last spin. For example, a last spin at
			// 1000 and a current timestamp of 50000 leave 37400 seconds, so a reminder is
			// scheduled; under 60 seconds, none is.
			int t_dif=c_UserProfile.m_currentUser.m_lastSpinTimestamp+86400-Device.GetTimestamp();
			if(t_dif>=60){
				c_LocalPushNotification.m_ScheduleNotificationAndSetBadge("Come and get your free daily spin!",t_dif,1);
			}
		}
	}
	@Override public final void p_OnResume(){  // implements c_Suspendable.OnResume
	}
	/**
	 * Shows the options window in front. While it is visible, p_OnUpdate stops updating the level
	 * and p_OnRender raises the dark layer.
	 */
	public final int p_ShowOptionsWindow(){
		m_optionsWindow.p_Show();
		m_optionsWindow.p_ToFront();
		return 0;
	}
}
