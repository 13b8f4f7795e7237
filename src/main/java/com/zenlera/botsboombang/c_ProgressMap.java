/*
 * Shows a paged level-selection map with a scrolling strip of achievement slots, inside an
 * animated eye overlay for the game scene. m_ProgressMap_new sets up the background, and
 * p_OnComponentRegister then builds every child (room buttons, achievement slots, eye, display,
 * arrows, label, particle renderer) and registers each under the "PROGRESS_MAP_COMPONENT"
 * namespace, which p_OnComponentRemove clears. On each render, p_UpdatePositions pins the map and
 * its children to a slot of the eye's spine skeleton, so they follow the eye's animation. Paging
 * runs as a small state machine: m_state and m_stateAchievements block further arrow clicks while
 * move tweens run, and p_OnTweenFinished resets them. p_SelectLevel starts a move-out that
 * p_OnRender completes by loading the chosen level and setting m_destroyed.
 */
package com.zenlera.botsboombang;

class c_ProgressMap extends c_ActorHtmlDoubleSize implements c_RegisterableComponent, c_Destroyable, c_OnCallbackButton, c_IOnTweenFinished, c_IOnTweenStart, c_SpineEntityCallback{
	/**
	 * Shared images for every instance, read by the constructor and p_OnComponentRegister, so they
	 * must be assigned before a map is built.
	 */
	static c_Image m_imgBg;
	static c_Image m_imgMap;
	static c_Image m_imgFg;
	static c_Image m_imgRight;
	static c_Image m_imgGamecenter;
	static c_Image m_imgSlotmachine;
	static c_Image m_imgDisplay;
	c_Eye m_eye=null;
	c_Actor m_display=null;
	/**
	 * Bounce-out transition used only by the display's scale-in tween in p_StartMoveInAnimation.
	 */
	c_TransitionOut m_transitionDisplay=new c_TransitionOut().m_TransitionOut_new(new c_TransitionBounce().m_TransitionBounce_new());
	/**
	 * Resized to the level count at registration, so the array index equals the level number.
	 */
	c_RoomButton[] m_roomButtons=new c_RoomButton[0];
	int m_achievementCount=0;
	/**
	 * Fixed at 28 slots; every loop over it runs indices 0 to 27.
	 */
	c_AchievementSlot[] m_achievements=new c_AchievementSlot[28];
	c_SceneGame m_sceneGame=null;
	/**
	 * Each achievement page is three slots of 365 px, so one page step moves the strip 1095 px.
	 */
	int m_achievementPage=0;
	/**
	 * 0 is idle, 1 is moving forward and 2 is moving back; any non-zero value blocks the
	 * achievement arrows until tween "1" finishes.
	 */
	int m_stateAchievements=0;
	c_Sprite m_areaMap=null;
	c_Sprite m_fg=null;
	/**
	 * Eye position captured at registration, used as the base for the upward move-out.
	 */
	float[] m_originalPos=new float[]{.0f,.0f};
	c_CallbackButton m_left=null;
	c_CallbackButton m_right=null;
	c_CallbackButton m_achievementLeft=null;
	c_CallbackButton m_achievementRight=null;
	c_CallbackButton m_gamecenter=null;
	c_SlotMachineButton m_slotMachine=null;
	c_Label m_label=null;
	/**
	 * Index of the last map page, not the page count.
	 */
	int m_pages=0;
	int m_currentArea=0;
	boolean m_destroyed=false;
	boolean m_autoOpenGamecenter=false;
	/**
	 * 0 is idle, 1 is scrolling to the next page, 2 is scrolling to the previous page and 4 is
	 * moving out after a level was picked; page clicks act only in state 0.
	 */
	int m_state=0;
	/**
	 * Runs from 0 to 1 and grows by 0.03 per render in state 4, so the move-out takes about 34
	 * renders.
	 */
	float m_moveOutProgress=.0f;
	c_TransitionSine m_transitionOut=new c_TransitionSine().m_TransitionSine_new();
	int m_nextLevelToPlay=0;
	public c_ProgressMap(){
	}
	/**
	 * Centres the double-zoomed background in the virtual display; the area map sprite is not
	 * registered and is drawn by hand in p_OnRender.
	 */
	public final c_ProgressMap m_ProgressMap_new(c_SceneGame t_scene){
		super.m_ActorHtmlDoubleSize_new(m_imgBg);
		m_sprite.m_zoom.m_x=2.0f;
		m_sprite.m_zoom.m_y=2.0f;
		m_sprite.m_position.m_x=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f;
		m_sprite.m_position.m_y=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f;
		m_sceneGame=t_scene;
		m_areaMap=new c_ActorHtmlDoubleSizeSprite().m_ActorHtmlDoubleSizeSprite_new(m_imgMap);
		m_moveOutProgress=.0f;
		m_sprite.m_id="ProgressMap";
		return this;
	}
	public final c_ProgressMap m_ProgressMap_new2(){
		super.m_ActorHtmlDoubleSize_new2();
		return this;
	}
	/**
	 * Grants one free spin when more than 86400 seconds (a day) have passed since the stored
	 * timestamp, then moves the timestamp to now, so one call adds at most one spin.
	 */
	public final void p_CheckForFreeSpin(){
		if(c_UserProfile.m_currentUser.p_SlotmachineUnlocked()){
			if(c_UserProfile.m_currentUser.m_lastSpinTimestamp+86400<Device.GetTimestamp()){
				c_UserProfile.m_currentUser.m_freeSpins+=1;
				c_UserProfile.m_currentUser.m_lastSpinTimestamp=Device.GetTimestamp();
				c_UserProfile.m_Save();
			}
		}
	}
	/**
	 * A speed of 0 moves the slots at once; otherwise each slot gets a tween with id "1", all
	 * sharing one transition and one duration.
	 */
	public final void p_MoveAchievementsBy(float t_X,float t_Y,float t_speedInFrames){
		c_Transition t_trans=new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionSine().m_TransitionSine_new());
		c_Tween t_t=null;
		for(int t_i=0;t_i<=27;t_i=t_i+1){
			c_AchievementSlot t_a=m_achievements[t_i];
			if(t_speedInFrames==.0f){
				t_a.m_sprite.m_position.m_x+=t_X;
				t_a.m_sprite.m_position.m_y+=t_Y;
				continue;
			}
			c_Tween t_tween=t_a.p_MoveTo(t_a.m_sprite.m_position.m_x+t_X,t_a.m_sprite.m_position.m_y+t_Y,0);
			t_tween.p_SetDurationInFrames((int)t_speedInFrames);
			t_tween.p_SetTransition(t_trans);
			t_tween.p_SetId("1");
			t_t=t_tween;
		}
		// Only the last tween reports back: all tweens end together, so the state resets once.
		// With speed 0 no callback is set and m_stateAchievements is left unchanged.
		if(t_t!=null){
			t_t.p_SetOnFinishedCallback(this);
		}
	}
	/**
	 * Same scheme as p_MoveAchievementsBy, but for room buttons and with tween id "0", which
	 * p_OnTweenFinished uses to change m_currentArea.
	 */
	public final void p_MoveButtonsBy(float t_X,float t_Y,float t_speedInFrames){
		c_Transition t_trans=new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionSine().m_TransitionSine_new());
		c_Tween t_t=null;
		for(int t_i=0;t_i<=bb_std_lang.length(m_roomButtons)-1;t_i=t_i+1){
			c_RoomButton t_r=m_roomButtons[t_i];
			if(t_speedInFrames==.0f){
				t_r.m_sprite.m_position.m_x+=t_X;
				t_r.m_sprite.m_position.m_y+=t_Y;
				continue;
			}
			c_Tween t_tween=t_r.p_MoveTo(t_r.m_sprite.m_position.m_x+t_X,t_r.m_sprite.m_position.m_y+t_Y,0);
			t_tween.p_SetDurationInFrames((int)t_speedInFrames);
			t_tween.p_SetTransition(t_trans);
			t_tween.p_SetId("0");
			t_t=t_tween;
		}
		if(t_t!=null){
			t_t.p_SetOnFinishedCallback(this);
		}
	}
	public final void p_UpdateHeadline(int t_add){
		// t_add lets a click show the target page before the scroll ends, e.g. area 0, pages 2,
		// add 1 gives "Area 2 of 3".
		m_label.m_txt="Area "+String.valueOf(m_currentArea+1+t_add)+" of "+String.valueOf(m_pages+1);
	}
	public final void p_RefreshButtons(){
		// Levels below the completed count show their coin state, the level equal to it gets state
		// 1, and later levels stay at 0; e.g. with 3 completed, buttons 0–2 get coin states,
		// button 3 gets 1 and the rest get 0.
		int t_maxLevel=c_UserProfile.m_currentUser.p_CompletedLevels("Little Kids Island");
		int t_levelCount=c_LevelData.m_GetLevelCount(c_Game.m_GetInstance().p_GetCurrentLevelset());
		for(int t_i=0;t_i<=bb_std_lang.length(m_roomButtons)-1;t_i=t_i+1){
			m_roomButtons[t_i].m_sprite.m_visible=true;
			m_roomButtons[t_i].m_state=0;
			m_roomButtons[t_i].m_level=t_i;
			if(t_maxLevel>t_i){
				int t_coins=c_UserProfile.m_currentUser.p_GetLevelCoins("Little Kids Island",t_i);
				// Coin mapping: 0 coins gives 5, 1 gives 2, 2 gives 3, and 3 or more give 4.
				if(t_coins==0){
					m_roomButtons[t_i].m_state=5;
				}else{
					if(t_coins==1){
						m_roomButtons[t_i].m_state=2;
					}else{
						if(t_coins==2){
							m_roomButtons[t_i].m_state=3;
						}else{
							if(t_coins==3){
								m_roomButtons[t_i].m_state=4;
							}else{
								m_roomButtons[t_i].m_state=4;
							}
						}
					}
				}
			}
			if(t_maxLevel==t_i){
				m_roomButtons[t_i].m_state=1;
			}
			// Hides any button whose level is past the current levelset's count.
			if(m_roomButtons[t_i].m_level>=t_levelCount){
				m_roomButtons[t_i].m_sprite.m_visible=false;
			}
		}
		p_UpdateHeadline(0);
	}
	public final void p_OnComponentRegister(c_EventManagerInterface t_em){
		p_CheckForFreeSpin();
		int t_levelCount=c_LevelData.m_GetLevelCount(c_Game.m_GetInstance().p_GetCurrentLevelset());
		int t_buttonsPerPage=10;
		// Must come before the loop below, which fills every index up to t_levelCount-1.
		m_roomButtons=(c_RoomButton[])bb_std_lang.resize(m_roomButtons,t_levelCount,c_RoomButton.class);
		// Button positions on one map page, repeated for every page
		int[][] t_c=new int[][]{new int[]{333,789},new int[]{735,807},new int[]{1009,945},new int[]{1235,772},new int[]{1244,1145},new int[]{1092,1439},new int[]{803,1296},new int[]{594,1053},new int[]{289,1132},new int[]{434,1408}};
		for(int t_i=0;t_i<=t_levelCount-1;t_i=t_i+1){
			// Ten positions repeat on every page; the integer division gives the page, e.g. level
			// 13 uses slot 3 (1235,772) on page 1, so rx = 1235-768+2048 = 2515 and ry = 772-1250
			// = -478.
			int t_idx=t_i%bb_std_lang.length(t_c);
			float t_page=(float)(Math.floor((float)(t_i/t_buttonsPerPage)));
			m_roomButtons[t_i]=new c_RoomButton().m_RoomButton_new(this);
			m_roomButtons[t_i].m_rx=(float)(t_c[t_idx][0]-768)+2048.0f*t_page;
			m_roomButtons[t_i].m_ry=(float)(t_c[t_idx][1]-1250);
			// The absolute position is the background centre plus the offset; paging later shifts
			// only x, and p_UpdatePositions re-derives y from m_ry.
			m_roomButtons[t_i].m_sprite.m_position.m_x=m_sprite.m_position.m_x+m_roomButtons[t_i].m_rx;
			m_roomButtons[t_i].m_sprite.m_position.m_y=m_sprite.m_position.m_y+m_roomButtons[t_i].m_ry;
			t_em.p_RegisterComponent(m_roomButtons[t_i],"PROGRESS_MAP_COMPONENT",127);
		}
		m_achievementCount=0;
		int t_achIndex=0;
		do{
			if(t_achIndex>27){
				break;
			}
			int[] t_imgData=c_AchievementMgr.m_GetInstance().p_GetImage(t_achIndex);
			// p_GetImage returns a pair: an index into the manager's image list, then the frame to
			// show.
			m_achievements[t_achIndex]=new c_AchievementSlot().m_AchievementSlot_new(c_AchievementMgr.m_GetInstance().m_images[t_imgData[0]]);
			m_achievements[t_achIndex].m_sceneGame=m_sceneGame;
			m_achievements[t_achIndex].m_parentSprite=m_sprite;
			m_achievements[t_achIndex].m_sprite.m_frame=t_imgData[1];
			m_achievements[t_achIndex].m_sprite.m_color.m_r=255;
			m_achievements[t_achIndex].m_sprite.m_color.m_g=255;
			m_achievements[t_achIndex].m_sprite.m_color.m_b=255;
			t_em.p_RegisterComponent(m_achievements[t_achIndex],"PROGRESS_MAP_COMPONENT",127);
			// Reached achievements are fully opaque and counted; the others are dimmed to 0.2
			// alpha.
			if(c_UserProfile.m_currentUser.m_achievements[t_achIndex].m_reached){
				m_achievements[t_achIndex].m_sprite.m_alpha=1.0f;
				m_achievementCount+=1;
			}else{
				m_achievements[t_achIndex].m_sprite.m_alpha=0.2f;
			}
			// Slots sit 365 px apart, starting 362 px left of centre, e.g. slot 3 lands at
			// centre+733.
			m_achievements[t_achIndex].m_sprite.m_position.m_x=m_sprite.m_position.m_x-362.0f+(float)(t_achIndex*365);
			m_achievements[t_achIndex].m_sprite.m_position.m_y=m_sprite.m_position.m_y+526.0f;
			t_achIndex+=1;
		}while(!(false));
		// The last slot gets one extra 365 px step, leaving a gap before it.
		m_achievements[27].m_sprite.m_position.m_x=m_achievements[27].m_sprite.m_position.m_x+365.0f;
		// A value of -1 means no achievement yet; otherwise the strip scrolls to that page, e.g.
		// last 7 gives page 2, a move of -2190 px over 60 frames, with state 1 blocking the arrows
		// until it ends.
		if(c_UserProfile.m_currentUser.m_lastAchievement>-1){
			m_achievementPage=(int)((float)Math.floor((float)((c_UserProfile.m_currentUser.m_lastAchievement/3))));
			p_MoveAchievementsBy((float)(-m_achievementPage*365*3),0.0f,60.0f);
			m_stateAchievements=1;
		}
		m_fg=new c_ActorHtmlDoubleSizeSprite().m_ActorHtmlDoubleSizeSprite_new(m_imgFg);
		m_fg.m_zoom.m_x=2.0f;
		m_fg.m_zoom.m_y=2.0f;
		t_em.p_RegisterComponent(m_fg,"PROGRESS_MAP_COMPONENT",127);
		m_eye=new c_Eye().m_Eye_new();
		// The eye calls back here when its animations end, which drives the MoveIn-to-Idle
		// sequence.
		m_eye.m_spineEntity.p_SetCallback(this);
		m_eye.p_StartMoveInAnimation2(0);
		m_originalPos=m_eye.m_spineEntity.p_GetPosition();
		t_em.p_RegisterComponent(m_eye,"PROGRESS_MAP_COMPONENT",127);
		m_display=new c_ActorHtmlDoubleSize().m_ActorHtmlDoubleSize_new(m_imgDisplay);
		t_em.p_RegisterComponent(m_display,"PROGRESS_MAP_COMPONENT",127);
		// The left arrow reuses the right-arrow image mirrored by a negative x zoom; its scale and
		// click scale are also negative so the press effect keeps the mirror. Button ids 0–5
		// select the branches in p_OnClick.
		m_left=new c_CallbackButton().m_CallbackButton_new(0,m_imgRight,this);
		m_left.m_sprite.m_zoom.m_x=-2.0f;
		m_left.m_sprite.m_zoom.m_y=2.0f;
		m_left.m_scale.m_x=-2.0f;
		m_left.m_clickScale.m_x=-3.0f;
		t_em.p_RegisterComponent(m_left,"PROGRESS_MAP_COMPONENT",127);
		m_right=new c_CallbackButton().m_CallbackButton_new(1,m_imgRight,this);
		m_right.m_sprite.m_zoom.m_x=2.0f;
		m_right.m_sprite.m_zoom.m_y=2.0f;
		t_em.p_RegisterComponent(m_right,"PROGRESS_MAP_COMPONENT",127);
		m_achievementLeft=new c_CallbackButton().m_CallbackButton_new(2,m_imgRight,this);
		m_achievementLeft.m_sprite.m_zoom.m_x=-2.0f;
		m_achievementLeft.m_sprite.m_zoom.m_y=1.32f;
		m_achievementLeft.m_scale.m_x=-2.0f;
		m_achievementLeft.m_scale.m_y=1.32f;
		m_achievementLeft.m_clickScale.m_x=-3.0f;
		m_achievementLeft.m_clickScale.m_y=1.98f;
		t_em.p_RegisterComponent(m_achievementLeft,"PROGRESS_MAP_COMPONENT",127);
		m_achievementRight=new c_CallbackButton().m_CallbackButton_new(3,m_imgRight,this);
		m_achievementRight.m_sprite.m_zoom.m_x=2.0f;
		m_achievementRight.m_sprite.m_zoom.m_y=1.32f;
		m_achievementRight.m_scale.m_x=2.0f;
		m_achievementRight.m_scale.m_y=1.32f;
		m_achievementRight.m_clickScale.m_x=3.0f;
		m_achievementRight.m_clickScale.m_y=1.98f;
		t_em.p_RegisterComponent(m_achievementRight,"PROGRESS_MAP_COMPONENT",127);
		m_gamecenter=new c_CallbackButton().m_CallbackButton_new(4,m_imgGamecenter,this);
		m_gamecenter.m_sprite.m_zoom.m_x=2.0f;
		m_gamecenter.m_sprite.m_zoom.m_y=2.0f;
		m_gamecenter.m_scale.m_x=2.0f;
		m_gamecenter.m_scale.m_y=2.0f;
		m_gamecenter.m_clickScale.m_x=2.5f;
		m_gamecenter.m_clickScale.m_y=2.5f;
		t_em.p_RegisterComponent(m_gamecenter,"PROGRESS_MAP_COMPONENT",127);
		m_slotMachine=new c_SlotMachineButton().m_SlotMachineButton_new(5,m_imgSlotmachine,this);
		m_slotMachine.m_sprite.m_zoom.m_x=2.0f;
		m_slotMachine.m_sprite.m_zoom.m_y=2.0f;
		m_slotMachine.m_scale.m_x=2.0f;
		m_slotMachine.m_scale.m_y=2.0f;
		m_slotMachine.m_clickScale.m_x=3.0f;
		m_slotMachine.m_clickScale.m_y=3.0f;
		t_em.p_RegisterComponent(m_slotMachine,"PROGRESS_MAP_COMPONENT",127);
		m_label=new c_Label().m_Label_new();
		t_em.p_RegisterComponent(m_label,"PROGRESS_MAP_COMPONENT",127);
		// Float division, then ceil minus one, gives the last page index, e.g. 25 levels give
		// ceil(2.5) - 1 = 2.
		m_pages=(int)((float)Math.ceil((float)t_levelCount/t_buttonsPerPage)-1.0f);
		int t_nextLevel=bb_math.g_Max(0,c_Game.m_GetInstance().p_GetCurrentLevel());
		// Picks the page of the current level, e.g. level 10 gives ceil(1.1) - 1 = 1; a negative
		// level is clamped to 0 first.
		m_currentArea=(int)((float)Math.ceil((float)(t_nextLevel+1)/t_buttonsPerPage)-1.0f);
		// Speed 0 jumps straight to the page, so no tween runs and m_state stays 0.
		p_MoveButtonsBy((float)(m_currentArea*-1*2048),0.0f,0.0f);
		p_RefreshButtons();
		// Frame 1 marks an arrow with no page beyond it in that direction.
		if(m_currentArea>0){
			m_left.m_sprite.m_frame=0.0f;
		}else{
			m_left.m_sprite.m_frame=1.0f;
		}
		if(m_currentArea<m_pages){
			m_right.m_sprite.m_frame=0.0f;
		}else{
			m_right.m_sprite.m_frame=1.0f;
		}
		if(m_achievementPage>0){
			m_achievementLeft.m_sprite.m_frame=0.0f;
		}else{
			m_achievementLeft.m_sprite.m_frame=1.0f;
		}
		// Nine is the highest achievement page the right arrow shows as active.
		if(m_achievementPage<9){
			m_achievementRight.m_sprite.m_frame=0.0f;
		}else{
			m_achievementRight.m_sprite.m_frame=1.0f;
		}
		t_em.p_RegisterComponent(new c_MapParticleRenderer().m_MapParticleRenderer_new(this),"PROGRESS_MAP_COMPONENT",127);
		if(c_UserProfile.m_currentUser.p_SlotmachineUnlocked()){
			// Notification permission is requested only once the slot machine is unlocked.
			c_LocalPushNotification.m_RequestPermissions();
		}
		return;
	}
	public final boolean p_IsDestroyed(){
		return m_destroyed;
	}
	public final void p_OnDestroy(){
		m_sceneGame.m_overlay=null;
	}
	public final void p_OnComponentRemove(c_EventManagerInterface t_em){
		t_em.p_ClearNamespace("PROGRESS_MAP_COMPONENT");
	}
	public final void p_OnUpdate(float t_delta){
		// Once set, the flag waits until the game center reports state 2, then reports
		// achievements and scores and shows achievements once.
		if(m_autoOpenGamecenter){
			if(c_AfterglowGameCenter.m_GetInstance().p_GameCenterState()==2){
				m_autoOpenGamecenter=false;
				c_AchievementMgr.m_GetInstance().p_ReportAllAchievementsToGameCenter();
				c_AfterglowGameCenter.m_GetInstance().p_ReportAllScores();
				c_AfterglowGameCenter.m_GetInstance().p_ShowAchievements();
			}
		}
		if(c_UserProfile.m_currentUser.p_SlotmachineUnlocked()){
			if(m_state==0){
				// Auto-opens the slot machine only while the map is idle; clearing and saving the
				// flag keeps this to once.
				if(c_UserProfile.m_currentUser.m_autoOpenSlotMachine){
					m_sceneGame.p_OpenSlotMachine();
					c_UserProfile.m_currentUser.m_autoOpenSlotMachine=false;
					c_UserProfile.m_Save();
				}
			}
		}
		// While the slot machine is open, the tint, the particle update and the inherited update
		// are all skipped.
		if(m_sceneGame.m_slotmachine==null){
			if(c_AfterglowGameCenter.m_GetInstance().p_GameCenterState()!=2){
				m_gamecenter.m_sprite.m_color.m_r=196;
				m_gamecenter.m_sprite.m_color.m_g=196;
				m_gamecenter.m_sprite.m_color.m_b=196;
				m_gamecenter.m_sprite.m_alpha=0.5f;
			}else{
				m_gamecenter.m_sprite.m_color.m_r=255;
				m_gamecenter.m_sprite.m_color.m_g=255;
				m_gamecenter.m_sprite.m_color.m_b=255;
				m_gamecenter.m_sprite.m_alpha=1.0f;
			}
			c_ParticleSystem.m_GetInstance().p_Update3();
			super.p_OnUpdate(t_delta);
		}
	}
	public final void p_UpdatePositions(){
		// Anchors the map to the eye's "Greifarme" slot, so every child below follows the eye's
		// animation; the offsets are fixed pixel distances.
		m_sprite.m_position.m_x=m_eye.m_spineEntity.p_GetSlotPosition("Greifarme",true)[0]-17.0f;
		m_sprite.m_position.m_y=m_eye.m_spineEntity.p_GetSlotPosition("Greifarme",true)[1]+724.0f;
		m_fg.m_position.m_x=m_sprite.m_position.m_x;
		m_fg.m_position.m_y=m_sprite.m_position.m_y;
		m_display.m_sprite.m_position.m_x=m_sprite.m_position.m_x+65.0f;
		m_display.m_sprite.m_position.m_y=m_sprite.m_position.m_y-946.0f;
		m_right.m_sprite.m_position.m_x=m_fg.m_position.m_x+671.0f;
		m_right.m_sprite.m_position.m_y=m_fg.m_position.m_y-155.0f;
		m_left.m_sprite.m_position.m_x=m_fg.m_position.m_x-678.0f;
		m_left.m_sprite.m_position.m_y=m_fg.m_position.m_y-155.0f;
		m_achievementRight.m_sprite.m_position.m_x=m_fg.m_position.m_x+626.0f;
		m_achievementRight.m_sprite.m_position.m_y=m_fg.m_position.m_y+528.0f;
		m_achievementLeft.m_sprite.m_position.m_x=m_fg.m_position.m_x-626.0f;
		m_achievementLeft.m_sprite.m_position.m_y=m_fg.m_position.m_y+528.0f;
		m_label.m_position.m_x=m_display.m_sprite.m_position.m_x-65.0f;
		m_label.m_position.m_y=m_display.m_sprite.m_position.m_y;
		boolean t_animationPlaying;
		// The display counts as animating while its timeline 2 exists and is unfinished; during
		// that time the label follows the display's zoom at half scale.
		if(m_display.m_timelines.p_Get2(2)!=null){
			t_animationPlaying=true;
		}else{
			t_animationPlaying=false;
		}
		if(t_animationPlaying && m_display.m_timelines.p_Get2(2).p_IsFinished()){
			t_animationPlaying=false;
		}
		if(!t_animationPlaying){
			float t_scaleFactor=2.0f;
			float t_labelFactor=1.0f;
			// Press feedback: when an arrow's zoom magnitude passes 2 (its click scale is 3), the
			// display grows by half the excess and the label by a quarter, e.g. a zoom of -3 gives
			// 2.5 and 1.25.
			if(bb_math.g_Abs2(m_left.m_sprite.m_zoom.m_x)>2.0f){
				t_scaleFactor+=(bb_math.g_Abs2(m_left.m_sprite.m_zoom.m_x)-2.0f)*0.5f;
				t_labelFactor+=(bb_math.g_Abs2(m_left.m_sprite.m_zoom.m_x)-2.0f)*0.5f/2.0f;
			}else{
				if(bb_math.g_Abs2(m_right.m_sprite.m_zoom.m_x)>2.0f){
					t_scaleFactor+=(bb_math.g_Abs2(m_right.m_sprite.m_zoom.m_x)-2.0f)*0.5f;
					t_labelFactor+=(bb_math.g_Abs2(m_right.m_sprite.m_zoom.m_x)-2.0f)*0.5f/2.0f;
				}
			}
			// Gentle pulsing of the display over time
			float t_floatScale=(float)Math.sin(bb_app.g_Millisecs()/20.0f*bb_std_lang.D2R)*0.05f;
			// sin(ms/20 degrees) takes 7200 ms per cycle; the label gets half the swing to match
			// its half-size factor.
			t_scaleFactor+=t_floatScale;
			t_labelFactor+=t_floatScale/2.0f;
			m_display.m_sprite.m_zoom.m_x=t_scaleFactor;
			m_display.m_sprite.m_zoom.m_y=t_scaleFactor;
			m_label.m_scaleFactor=t_labelFactor;
		}else{
			m_label.m_scaleFactor=m_display.m_sprite.m_zoom.m_x/2.0f;
		}
		// Only y is re-derived here; x is left to the paging moves.
		c_RoomButton[] t_=m_roomButtons;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_RoomButton t_r=t_[t_2];
			t_2=t_2+1;
			t_r.m_sprite.m_position.m_y=m_sprite.m_position.m_y+t_r.m_ry;
		}
		for(int t_i=0;t_i<=27;t_i=t_i+1){
			m_achievements[t_i].m_sprite.m_position.m_y=m_sprite.m_position.m_y+526.0f;
		}
		if(m_gamecenter!=null){
			m_gamecenter.m_sprite.m_position.m_x=m_fg.m_position.m_x-194.0f;
			m_gamecenter.m_sprite.m_position.m_y=m_fg.m_position.m_y+740.0f;
		}
		m_slotMachine.m_sprite.m_position.m_x=m_fg.m_position.m_x-566.0f;
		m_slotMachine.m_sprite.m_position.m_y=m_fg.m_position.m_y-728.0f;
		// The slot machine button is shown only after it is unlocked.
		if(c_UserProfile.m_currentUser.p_SlotmachineUnlocked()){
			m_slotMachine.m_sprite.m_visible=true;
		}else{
			m_slotMachine.m_sprite.m_visible=false;
		}
	}
	public final void p_OnRender(){
		// When the slot machine darkens the screen to 0.8 or more, nothing is drawn and neither
		// the positions nor the move-out progress advance.
		if(m_sceneGame.m_slotmachine!=null){
			if(m_sceneGame.m_slotmachine.m_darken>=0.8f){
				return;
			}
		}
		p_UpdatePositions();
		if(m_state==4){
			// Lifts the eye from its saved position by the sine transition times 1.5 screen
			// heights.
			m_eye.m_spineEntity.p_SetPosition(m_originalPos[0],m_originalPos[1]-m_transitionOut.p_Calculate(m_moveOutProgress)*1.5f*c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight);
			m_moveOutProgress=bb_math.g_Clamp2(m_moveOutProgress+0.03f,0.0f,1.0f);
			// At full progress the level is loaded and its assets are chosen by the displayed
			// page, e.g. area 6 gives interface 2, music 1 and hud 3; m_destroyed then tells the
			// owner to drop the map.
			if(m_moveOutProgress>=1.0f){
				m_sceneGame.p_FlashPlayfield();
				m_sceneGame.m_level.p_InitAndLoad(m_nextLevelToPlay,true,false);
				m_sceneGame.m_gui=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/ingame/interface"+String.valueOf((m_currentArea%5+1))+".jpg",1,1);
				c_AfterglowSoundManager.m_GetInstance().p_PlayMusic(String.valueOf((m_currentArea%3+1)));
				int t_ino=m_currentArea%4+1;
				m_sceneGame.m_hudImg=bb_graphics.g_LoadImage(bb_constants2.g_RESPATH+"gfx/gui/ingame_hud"+String.valueOf(t_ino)+".png",1,c_Image.m_DefaultFlags);
				if(m_sceneGame.m_level!=null){
					m_sceneGame.m_level.p_SetHudImage(m_sceneGame.m_hudImg,m_sceneGame.m_hudRainbow);
				}
				m_destroyed=true;
			}
		}
		super.p_OnRender();
		// Clipping is set through the first room button, so this render assumes at least one
		// level.
		m_roomButtons[0].p_SetScissor();
		m_areaMap.m_rotation=0.0f;
		m_areaMap.m_zoom.m_x=2.0f;
		m_areaMap.m_zoom.m_y=2.0f;
		int t_pageNumber=0;
		int t_i=0;
		// Draw the area map behind each visible page, varied by rotating and mirroring
		while(t_i<=bb_std_lang.length(m_roomButtons)-1){
			// t_i steps by 10, so each pass handles the first button of one page, and t_pageNumber
			// counts pages from 1. A page is drawn only while that button lies within ±2048 px of
			// x=0.
			t_pageNumber+=1;
			c_RoomButton t_rB=m_roomButtons[t_i];
			if(!(t_rB.m_sprite.m_position.m_x<-2048.0f)){
				if(!(t_rB.m_sprite.m_position.m_x>2048.0f)){
					// Rotation and flips build up over the visible pages rather than resetting,
					// e.g. page 1 flips x, and page 2 then adds 180° and flips y while keeping the
					// x flip.
					if((t_pageNumber)%2==0){
						m_areaMap.m_rotation=m_areaMap.m_rotation+180.0f;
					}
					if((t_pageNumber)%3==1){
						m_areaMap.m_zoom.m_x=m_areaMap.m_zoom.m_x*-1.0f;
					}
					if((t_pageNumber)%3==2){
						m_areaMap.m_zoom.m_y=m_areaMap.m_zoom.m_y*-1.0f;
					}
					// The map is placed at a fixed offset from the page's first button, so it
					// scrolls along with the buttons.
					m_areaMap.m_position.m_x=t_rB.m_sprite.m_position.m_x+460.0f;
					m_areaMap.m_position.m_y=t_rB.m_sprite.m_position.m_y+322.0f;
					m_areaMap.p_OnRender();
				}
			}
			t_i+=10;
		}
		m_roomButtons[0].p_ResetScissor();
	}
	public final void p_OnTweenFinished(c_Tween t_tween){
		// A finished button scroll applies the page change that the click already showed in the
		// headline, then returns to idle.
		if(t_tween.m_id.compareTo("0")==0){
			if(m_state==1){
				m_currentArea+=1;
				p_UpdateHeadline(0);
				m_state=0;
			}else{
				if(m_state==2){
					m_currentArea-=1;
					p_UpdateHeadline(0);
					m_state=0;
				}else{
					if(m_state==3){
						m_state=0;
					}
				}
			}
		}
		// The end of an achievement scroll re-enables the achievement arrows.
		if(t_tween.m_id.compareTo("1")==0){
			m_stateAchievements=0;
		}
	}
	public final void p_OnTweenStart(c_Tween t_tween){
		// Tween "2" is the display scale-in from p_StartMoveInAnimation; the hit sound plays as it
		// starts.
		if(t_tween.m_id.compareTo("2")==0){
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_DISPLAY_HIT,1.0f,0.0f,-1);
		}
	}
	public final void p_OnClick(int t_b){
		int t_=t_b;
		// Page arrows act only while idle and inside the page range, and the arrow frames are set
		// for the target page before the move starts.
		if(t_==0){
			if(m_state==0){
				if(m_currentArea>0){
					m_state=2;
					if(m_currentArea-1>0){
						m_left.m_sprite.m_frame=0.0f;
					}else{
						m_left.m_sprite.m_frame=1.0f;
					}
					if(m_currentArea-1<m_pages){
						m_right.m_sprite.m_frame=0.0f;
					}else{
						m_right.m_sprite.m_frame=1.0f;
					}
					// One page width, 2048 px, over 20 frames; p_OnTweenFinished then decrements
					// m_currentArea.
					p_MoveButtonsBy(2048.0f,0.0f,20.0f);
					p_UpdateHeadline(-1);
				}
			}
		}else{
			if(t_==1){
				if(m_state==0){
					if(m_currentArea<m_pages){
						m_state=1;
						if(m_currentArea+1>0){
							m_left.m_sprite.m_frame=0.0f;
						}else{
							m_left.m_sprite.m_frame=1.0f;
						}
						if(m_currentArea+1<m_pages){
							m_right.m_sprite.m_frame=0.0f;
						}else{
							m_right.m_sprite.m_frame=1.0f;
						}
						p_MoveButtonsBy(-2048.0f,0.0f,20.0f);
						p_UpdateHeadline(1);
					}
				}
			}else{
				if(t_==2){
					// Achievement arrows need only an idle achievement state; the page changes at
					// once while the tween runs.
					if(m_stateAchievements==0){
						p_MoveAchievementsBy(1095.0f,0.0f,30.0f);
						m_achievementPage-=1;
						m_stateAchievements=2;
					}
				}else{
					if(t_==3){
						if(m_stateAchievements==0){
							p_MoveAchievementsBy(-1095.0f,0.0f,30.0f);
							m_achievementPage+=1;
							m_stateAchievements=1;
						}
					}else{
						if(t_==4){
							c_DeviceNonNative.m_OpenUrl("http://www.studio.example");
						}else{
							if(t_==5){
								m_sceneGame.p_OpenSlotMachine();
							}
						}
					}
				}
			}
		}
		// Achievement arrow frames are refreshed after any click, including the map and slot
		// machine buttons.
		if(m_achievementPage>0){
			m_achievementLeft.m_sprite.m_frame=0.0f;
		}else{
			m_achievementLeft.m_sprite.m_frame=1.0f;
		}
		if(m_achievementPage<9){
			m_achievementRight.m_sprite.m_frame=0.0f;
		}else{
			m_achievementRight.m_sprite.m_frame=1.0f;
		}
	}
	/**
	 * Plays Idle once and starts the current level's button animation when that index exists in
	 * the array.
	 */
	public final void p_StartIdle(){
		m_eye.p_PlayAnimation("Idle",false);
		m_eye.p_SetSpeed(1.0f);
		if(c_Game.m_GetInstance().p_GetCurrentLevel()<bb_std_lang.length(m_roomButtons)){
			if(m_roomButtons[c_Game.m_GetInstance().p_GetCurrentLevel()]!=null){
				m_roomButtons[c_Game.m_GetInstance().p_GetCurrentLevel()].p_StartAnimation();
			}
		}
	}
	public final void p_StartMoveInAnimation(){
		// The display starts at zero zoom and grows to 2 with the bounce transition; its duration
		// is set to 25 frames after creation.
		m_eye.p_StartMoveInAnimation2(1);
		m_display.m_sprite.m_zoom.m_x=0.0f;
		m_display.m_sprite.m_zoom.m_y=0.0f;
		c_Tween t_tween=m_display.p_ScaleTo(2.0f,2.0f,40);
		t_tween.p_SetDurationInFrames(25).p_SetTransition(m_transitionDisplay);
		t_tween.p_SetOnStartCallback(this);
		t_tween.p_SetId("2");
	}
	public final void p_OnSpineEntityAnimationComplete(c_SpineEntity t_entity,String t_name){
		// MoveIn leads into idle, and each finished Idle restarts Idle, so the non-looping
		// animation repeats.
		if(t_name.compareTo("MoveIn")==0){
			p_StartIdle();
		}else{
			if(t_name.compareTo("Idle")==0){
				m_eye.p_PlayAnimation("Idle",false);
				m_eye.p_SetSpeed(1.0f);
			}
		}
	}
	public final void p_OnSpineEntityEvent(c_SpineEntity t_entity,String t_event,int t_intValue,float t_floatValue,String t_stringValue){
	}
	public final void p_SelectLevel(int t_lvl){
		// Only starts the move-out; p_OnRender loads m_nextLevelToPlay once the progress reaches
		// 1.
		m_state=4;
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_EYE_MOVE_OUT,1.0f,0.0f,-1);
		m_nextLevelToPlay=t_lvl;
	}
}
