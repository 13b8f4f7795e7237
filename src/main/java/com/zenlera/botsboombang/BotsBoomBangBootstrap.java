/*
 * Sets up process-wide game state in two static steps, each of which returns 0 and keeps no state
 * of its own. bbInit gives a starting value to static fields across many classes: reflection
 * tables, device handles, sound file paths, tile id tables, caches and shared singletons. Several
 * of its assignments read fields it set earlier, so their order matters. bbMain then builds the
 * application, sets its display and fader, and registers one scene under the key "game". bbMain
 * overwrites the m_touchIndexes value that bbInit stores, so bbMain's value only holds if bbInit
 * runs first.
 */
package com.zenlera.botsboombang;

/**
 * Package-private holder of the two static entry points; it declares no fields and no instance
 * methods.
 */
class BotsBoomBangBootstrap {
	/**
	 * Builds and configures the application object, then returns 0 in every case.
	 */
	public static int bbMain() {
		
		// Runs before the application is constructed and replaces the -1 stored by bbInit.
		c_MouseController.m_touchIndexes=1;
		var app=(new c_BBBApplication().m_BBBApplication_new());
		app.m_keepDisplayRatio = true;
		app.m_overlap = false;
		// 1536 by 2048 is a 3:4 portrait size, and m_keepDisplayRatio was set to true just above.
		app.p_SetVirtualSize(1536,2048);
		
		// The fader is stored straight into the scene manager's field and is in place before any
		// scene is added.
		app.m_sceneManager.m_fader=(new c_SolidFader().m_SolidFader_new());
		
		app.p_GetSceneManager().p_Add3("game",(new c_SceneGame().m_SceneGame_new()));
		return 0;
	}
	// Resets all module globals to their initial values.
	public static int bbInit() {
		// The reflection lookups are cleared and the class and function lists become empty arrays,
		// not null, before g___init() runs below and its result is stored.
		bb_reflection.g__classesMap=null;
		bb_reflection.g__classes=new c_ClassInfo[0];
		bb_reflection.g__getClass=null;
		bb_reflection.g__boolClass=null;
		bb_reflection.g__intClass=null;
		bb_reflection.g__floatClass=null;
		bb_reflection.g__stringClass=null;
		bb_reflection.g__functions=new c_FunctionInfo[0];
		bb_reflection.g__init=bb_reflection.g___init();
		// bbMain later sets this to 1.
		c_MouseController.m_touchIndexes=-1;
		bb_app.g__app=null;
		bb_app.g__delegate=null;
		bb_app.g__game=BBGame.Game();
		c_BaseApplication.m_instance=null;
		bb_reflection.g__unknownClass=(new c_UnknownClass().m_UnknownClass_new());
		c_MouseController.m_TOUCHDEVICE=false;
		bb_graphics.g_device=null;
		bb_graphics.g_context=(new c_GraphicsContext().m_GraphicsContext_new());
		c_Image.m_DefaultFlags=0;
		bb_audio.g_device=null;
		bb_input.g_device=null;
		bb_app.g__devWidth=0;
		bb_app.g__devHeight=0;
		bb_app.g__displayModes=new c_DisplayMode[0];
		bb_app.g__desktopMode=null;
		bb_graphics.g_renderDevice=null;
		bb_app.g__updateRate=0;
		c_Profiler.m_instance=null;
		bb_asyncevent.g__current=null;
		// Each reset puts a new empty stack in this field, so sources pushed onto the previous
		// stack are no longer reached through it.
		bb_asyncevent.g__sources=(new c_Stack7().m_Stack_new());
		c_Stack7.m_NIL=null;
		c_SoundManager.m_globalChannel=0;
		c_BaseApplication.m_soundManager=null;
		// Every reset restarts the generator from the same fixed seed, 1234.
		bb_random.g_Seed=1234;
		bb_preloader.g_transitionLoaderBar=(new c_TransitionSine().m_TransitionSine_new());
		// acos(-1.0) is pi in radians; it is then scaled by R2D, so m_PI holds pi in R2D's units
		// rather than plain radians. c_TransitionElastic.m_PI is set the same way further down.
		c_TransitionSine.m_PI=(float)((Math.acos(-1.0))*bb_std_lang.R2D);
		c_GameEventSystem.m_events=null;
		c_GuiSystem.m_widgets=null;
		// Set before every path below that is built from it; the sound paths, the music folder and
		// the ini path all start with this prefix.
		bb_constants2.g_RESPATH="monkey://data/";
		// Java joins the strings at assignment time, so changing g_RESPATH later does not update
		// this directory or any sound path built from it.
		c_AfterglowSoundManager.m_SFX_DIR=bb_constants2.g_RESPATH+"sfx/fx/";
		c_AfterglowSoundManager.m_DOOR_OPEN=c_AfterglowSoundManager.m_SFX_DIR+"doorOpen";
		c_AfterglowSoundManager.m_instance=null;
		c_HorizonSoundManager.m_globChannel=0;
		c_AfterglowSoundManager.m_HINTWIN_OPEN=c_AfterglowSoundManager.m_SFX_DIR+"open_hintwindow";
		c_AfterglowSoundManager.m_VOICE_COMPLETE=c_AfterglowSoundManager.m_SFX_DIR+"vcomplete";
		c_AfterglowSoundManager.m_SPIKE=c_AfterglowSoundManager.m_SFX_DIR+"woodbang";
		c_AfterglowSoundManager.m_STAR_1=c_AfterglowSoundManager.m_SFX_DIR+"star1";
		c_AfterglowSoundManager.m_STAR_2=c_AfterglowSoundManager.m_SFX_DIR+"star2";
		c_AfterglowSoundManager.m_STAR_3=c_AfterglowSoundManager.m_SFX_DIR+"star3";
		c_AfterglowSoundManager.m_CLICK_1=c_AfterglowSoundManager.m_SFX_DIR+"click1";
		c_AfterglowSoundManager.m_CLICK_2=c_AfterglowSoundManager.m_SFX_DIR+"click2";
		c_AfterglowSoundManager.m_CLICK_4="click1copy";
		c_AfterglowSoundManager.m_CLICK_5="click2copy";
		c_AfterglowSoundManager.m_ACHIEVEMENT_1=c_AfterglowSoundManager.m_SFX_DIR+"achievement1";
		c_AfterglowSoundManager.m_ACHIEVEMENT_2=c_AfterglowSoundManager.m_SFX_DIR+"achievement2";
		c_AfterglowSoundManager.m_EXPLOSION_1=c_AfterglowSoundManager.m_SFX_DIR+"explosion1";
		c_AfterglowSoundManager.m_EXPLOSION_2=c_AfterglowSoundManager.m_SFX_DIR+"explosion2";
		c_AfterglowSoundManager.m_EXPLOSION_3=c_AfterglowSoundManager.m_SFX_DIR+"explosion3";
		c_AfterglowSoundManager.m_EXPLOSION_4=c_AfterglowSoundManager.m_SFX_DIR+"explosion4";
		c_AfterglowSoundManager.m_EXPLOSION_5=c_AfterglowSoundManager.m_SFX_DIR+"explosion5";
		c_AfterglowSoundManager.m_SWOOSH_1=c_AfterglowSoundManager.m_SFX_DIR+"swoosh1";
		c_AfterglowSoundManager.m_SWOOSH_2=c_AfterglowSoundManager.m_SFX_DIR+"swoosh2";
		c_AfterglowSoundManager.m_SWOOSH_3=c_AfterglowSoundManager.m_SFX_DIR+"swoosh3";
		c_AfterglowSoundManager.m_EYE_MOVE_IN=c_AfterglowSoundManager.m_SFX_DIR+"eyeMoveIn";
		c_Game.m_instance=null;
		c_UserProfile.m_currentUser=null;
		c_AfterglowSoundManager.m_LEVEL_OPEN=c_AfterglowSoundManager.m_SFX_DIR+"levelOpen";
		// One shared 4096-byte buffer, replaced with a new one on each reset.
		c_Stream.m__tmp=(new c_DataBuffer().m_DataBuffer_new(4096,false));
		c_UserProfile.m_allUserProfiles=(new c_List20().m_List_new());
		c_AchievementMgr.m_instance=null;
		c_UserProfile.m_fullscreen=false;
		c_UserProfile.m_musicVol=0;
		c_UserProfile.m_sfxVol=0;
		c_UserProfile.m_gfxHighQuality=false;
		c_UserProfile.m_customPointer=false;
		c_Stack8.m_NIL=null;
		c_RoomButton.m_img=null;
		c_Sprite.m_fairlightResourceManagerEnabled=true;
		c_FairlightResourceManager.m_instance=null;
		c_ProgressMap.m_imgFg=null;
		// The atlas cache starts as a new empty map, and the default file and atlas loaders are
		// recreated, on each reset.
		c_SpineActor.m_atlasCache=(new c_StringMap11().m_StringMap_new());
		c_SpineDefaultFileLoader.m_instance=(new c_SpineDefaultFileLoader().m_SpineDefaultFileLoader_new());
		c_SpineDefaultAtlasLoader.m_instance=(new c_SpineDefaultAtlasLoader().m_SpineDefaultAtlasLoader_new());
		c_JSONToken.m_reusableToken=(new c_JSONToken().m_JSONToken_new(-1,null));
		c_ProgressMap.m_imgDisplay=null;
		c_ProgressMap.m_imgRight=null;
		c_ProgressMap.m_imgGamecenter=null;
		c_ProgressMap.m_imgSlotmachine=null;
		c_AfterglowGameCenter.m_instance=null;
		c_SlotMachine.m_wirbel=null;
		c_SlotMachine.m_multiplier=null;
		c_SlotMachine.m_multiline=null;
		c_SlotMachine.m_slots=null;
		c_SlotMachine.m_multipliers=null;
		// Uses the shared empty int array rather than null.
		c_SlotMachine.m_slotContent=bb_std_lang.emptyIntArray;
		c_AfterglowSoundManager.m_WHEEL_MOVE_IN=c_AfterglowSoundManager.m_SFX_DIR+"wheelMoveIn";
		// Built from g_RESPATH, not from m_SFX_DIR, so the music folder "sfx/music/" sits beside
		// "sfx/fx/".
		c_AfterglowSoundManager.m_SFX_MUSIC=bb_constants2.g_RESPATH+"sfx/music/";
		c_ParticleSystem.m_instance=null;
		// Five separate limits that add up to 750+25+200+150+50 = 1175.
		c_ParticleSystem.m_maxParticles=new int[]{ 750,25,200,150,50 };
		bb_timelinefx.g_tp_UPDATE_FREQUENCY=30.0F;
		// Divides 1000 by the frequency set just before, 1000/30 ≈ 33.33, so that line must come
		// first.
		bb_timelinefx.g_tp_UPDATE_TIME=1000.0F/bb_timelinefx.g_tp_UPDATE_FREQUENCY;
		bb_timelinefx.g_tp_CURRENT_UPDATE_TIME=bb_timelinefx.g_tp_UPDATE_FREQUENCY;
		c_Stack10.m_NIL=null;
		c_Stack9.m_NIL=null;
		c_Tile.m_PLAYFIELD_OFFSET_Y=340;
		c_HintArrow.m_list=null;
		c_Level.m_score=null;
		c_Coin.m_coinList=null;
		c_ItemDelay.m_itemsToDestroy=null;
		// Unlike the other lists here, which are set to null, this one starts as a new empty list.
		c_SpecialBigTile.m_list=(new c_List32().m_List_new());
		c_Tile.m_ROBOT1=new int[]{54,55 } ;
		// 17 entries: four 0s, two 1s, six 2s and five 3s.
		c_KiSwitcher.m_KI_LIST=new int[]{0,0,0,0,1,1,2,2,2,2,2,2,3,3,3,3,3 } ;
		c_KiSwitcher.m_SWITCH_TIMES=new int[]{1,2,3,4,5 } ;
		c_Tile.m_ROBOT2=new int[]{56,57 } ;
		c_Tile.m_ROBOT3=new int[]{84,85 } ;
		c_Tile.m_ROBOT4=new int[]{86,87 } ;
		c_Tile.m_ROBOT5=new int[]{88,89 } ;
		c_Tile.m_ROBOT6=new int[]{90,91 } ;
		c_Tile.m_ROBOT7=new int[]{92,93 } ;
		c_Tile.m_ROBOT8=new int[]{94,95 } ;
		c_Tile.m_ROBOT_GIRL=new int[]{96,97 } ;
		c_Level.m_levelEditor=false;
		c_Localization.m_instance=null;
		c_Tile.m_COIN=new int[]{39 } ;
		c_Tile.m_LETTER=new int[]{26 } ;
		c_Tile.m_PLAYFIELD_OFFSET_X=45;
		// Covers ids 70 through 83 inclusive, 14 ids in all.
		c_Tile.m_SPECIAL_BLOCKS=new int[]{70,71,72,73,74,75,76,77,78,79,80,81,82,83 } ;
		c_Tile.m_GOLDEN_FIELD=new int[]{46 } ;
		c_MatrixHelper.m_matrix=new float[]{0.0F,0.0F,0.0F,0.0F,0.0F,0.0F } ;		
		c_AfterglowSoundManager.m_EYE_MOVE_OUT=c_AfterglowSoundManager.m_SFX_DIR+"eyeMoveOut";
		c_SlotButton.m_itemGlow=null;
		c_GameFonts.m_instance=null;
		c_MessageSystem.m_currentMessage=null;
		c_Pointer.m_instance=null;
		c_MessageSystem.m_messages=null;
		c_MessageSystem.m_comboMessage=null;
		c_AfterglowSoundManager.m_WHEEL_WON_1=c_AfterglowSoundManager.m_SFX_DIR+"wheelWon";
		c_AfterglowSoundManager.m_WHEEL_WON_2=c_AfterglowSoundManager.m_SFX_DIR+"wheelWon2";
		c_AfterglowSoundManager.m_BING=c_AfterglowSoundManager.m_SFX_DIR+"bing";
		c_AfterglowSoundManager.m_WHEEL_LOST=c_AfterglowSoundManager.m_SFX_DIR+"wheelLost";
		// Ten entries: four 1s, three 2s, two 3s and one 10.
		c_SlotMachine.m_multiplierSlot=new int[]{ 1,2,1,2,3,1,2,3,1,10 };
		c_DebugDraw.m_MX=0.0F;
		c_ProgressMap.m_imgBg=null;
		c_ProgressMap.m_imgMap=null;
		c_AfterglowSoundManager.m_WHEEL_MOVE_OUT=c_AfterglowSoundManager.m_SFX_DIR+"wheelMoveOut";
		c_GameData.m_instance=null;
		c_ImwAdProvider.m_eventManager=null;
		c_ImwAdProvider.m_virtualDisplay=null;
		c_AdManager.m_instance=null;
		c_Ads.m_adManager=null;
		c_PaymentService.m_instance=null;
		// All eight flags start false.
		c_UtilApplication.m_initialized=new boolean[8];
		// Sized 98 so that every tile id in these tables fits as an index; the highest id listed
		// is 97, in m_ROBOT_GIRL. Every entry starts false, and nothing in this method sets one
		// true.
		c_Tile.m_moveable=new boolean[98];
		c_Tile.m_selectable=new boolean[98] ;
		c_Tile.m_destroyableItems=new boolean[98] ;
		c_Tile.m_RINGS=new int[]{0,1 } ;
		c_Tile.m_FLOWERS=new int[]{2,3 } ;
		c_Tile.m_ATZTEK_1=new int[]{4,5 } ;
		c_Tile.m_ATZTEK_2=new int[]{6,7 } ;
		c_Tile.m_ATZTEK_3=new int[]{8,9 } ;
		c_Tile.m_ATZTEK_4=new int[]{10,11 } ;
		c_Tile.m_JEWLES=new int[]{12,13 } ;
		c_Tile.m_EYES=new int[]{14,15 } ;
		c_Tile.m_FLOWERS_1=new int[]{16,17 } ;
		c_Tile.m_FLOWERS_2=new int[]{18,19 } ;
		c_Tile.m_EMBLEMS=new int[]{20,21 } ;
		c_Tile.m_CRYSTAL=new int[]{22,23 } ;
		c_Tile.m_BONE=new int[]{24 } ;
		c_Tile.m_RAM=new int[]{52,53 } ;
		c_Tile.m_IDCARD=new int[]{66 } ;
		c_Tile.m_LED=new int[]{67,68 } ;
		// Holds references to the 25 group arrays, so each group must already be assigned above or
		// its slot would be null. The references are taken now, so reassigning a group field later
		// would not change what this table holds.
		c_Tile.m___moveable=new int[][]{c_Tile.m_RINGS,c_Tile.m_FLOWERS,c_Tile.m_ATZTEK_1,c_Tile.m_ATZTEK_2,c_Tile.m_ATZTEK_3,c_Tile.m_ATZTEK_4,c_Tile.m_JEWLES,c_Tile.m_EYES,c_Tile.m_FLOWERS_1,c_Tile.m_FLOWERS_2,c_Tile.m_EMBLEMS,c_Tile.m_CRYSTAL,c_Tile.m_BONE,c_Tile.m_RAM,c_Tile.m_ROBOT1,c_Tile.m_ROBOT2,c_Tile.m_ROBOT3,c_Tile.m_ROBOT4,c_Tile.m_ROBOT5,c_Tile.m_ROBOT6,c_Tile.m_ROBOT7,c_Tile.m_ROBOT8,c_Tile.m_ROBOT_GIRL,c_Tile.m_IDCARD,c_Tile.m_LED} ;
		c_Tile.m_SKULL=new int[]{32 } ;
		c_Tile.m_HAMMER=new int[]{42 } ;
		c_Tile.m_STOP_SIGN=new int[]{43 } ;
		c_Tile.m_BRUSH=new int[]{44 } ;
		c_Tile.m_ROTATE_ARROW=new int[]{45 } ;
		// The same 25 groups as the moveable table plus six one-id groups (skull, letter, hammer,
		// stop sign, brush, rotate arrow), 31 in all; each of the six is assigned before this
		// line.
		c_Tile.m___selectable=new int[][]{c_Tile.m_RINGS,c_Tile.m_FLOWERS,c_Tile.m_ATZTEK_1,c_Tile.m_ATZTEK_2,c_Tile.m_ATZTEK_3,c_Tile.m_ATZTEK_4,c_Tile.m_JEWLES,c_Tile.m_EYES,c_Tile.m_FLOWERS_1,c_Tile.m_FLOWERS_2,c_Tile.m_EMBLEMS,c_Tile.m_CRYSTAL,c_Tile.m_BONE,c_Tile.m_SKULL,c_Tile.m_LETTER,c_Tile.m_HAMMER,c_Tile.m_STOP_SIGN,c_Tile.m_BRUSH,c_Tile.m_ROTATE_ARROW,c_Tile.m_RAM,c_Tile.m_ROBOT1,c_Tile.m_ROBOT2,c_Tile.m_ROBOT3,c_Tile.m_ROBOT4,c_Tile.m_ROBOT5,c_Tile.m_ROBOT6,c_Tile.m_ROBOT7,c_Tile.m_ROBOT8,c_Tile.m_ROBOT_GIRL,c_Tile.m_IDCARD,c_Tile.m_LED} ;
		c_Tile.m_CUP=new int[]{25 } ;
		// Matches the moveable table except that m_CUP replaces m_BONE, which is why m_CUP is
		// assigned on the line just above.
		c_Tile.m___destroyableItems=new int[][]{c_Tile.m_RINGS,c_Tile.m_FLOWERS,c_Tile.m_ATZTEK_1,c_Tile.m_ATZTEK_2,c_Tile.m_ATZTEK_3,c_Tile.m_ATZTEK_4,c_Tile.m_JEWLES,c_Tile.m_EYES,c_Tile.m_FLOWERS_1,c_Tile.m_FLOWERS_2,c_Tile.m_EMBLEMS,c_Tile.m_CRYSTAL,c_Tile.m_CUP,c_Tile.m_RAM,c_Tile.m_ROBOT1,c_Tile.m_ROBOT2,c_Tile.m_ROBOT3,c_Tile.m_ROBOT4,c_Tile.m_ROBOT5,c_Tile.m_ROBOT6,c_Tile.m_ROBOT7,c_Tile.m_ROBOT8,c_Tile.m_ROBOT_GIRL,c_Tile.m_IDCARD,c_Tile.m_LED} ;
		// Lists the same groups as the destroyable table, but as its own outer array, so the two
		// tables do not share one array object.
		c_Tile.m___destroyedRequired=new int[][]{c_Tile.m_RINGS,c_Tile.m_FLOWERS,c_Tile.m_ATZTEK_1,c_Tile.m_ATZTEK_2,c_Tile.m_ATZTEK_3,c_Tile.m_ATZTEK_4,c_Tile.m_JEWLES,c_Tile.m_EYES,c_Tile.m_FLOWERS_1,c_Tile.m_FLOWERS_2,c_Tile.m_EMBLEMS,c_Tile.m_CRYSTAL,c_Tile.m_CUP,c_Tile.m_RAM,c_Tile.m_ROBOT1,c_Tile.m_ROBOT2,c_Tile.m_ROBOT3,c_Tile.m_ROBOT4,c_Tile.m_ROBOT5,c_Tile.m_ROBOT6,c_Tile.m_ROBOT7,c_Tile.m_ROBOT8,c_Tile.m_ROBOT_GIRL,c_Tile.m_IDCARD,c_Tile.m_LED} ;
		c_Tile.m_destroyedRequired=new boolean[98];
		// Four one-id groups, ids 42 to 45, each assigned above.
		c_Tile.m___usableItems=new int[][]{c_Tile.m_HAMMER,c_Tile.m_STOP_SIGN,c_Tile.m_BRUSH,c_Tile.m_ROTATE_ARROW} ;
		c_Tile.m_usableItems=new boolean[98];
		c_UserProfile.m_currentRevision=6;
		c_AfterglowSoundManager.m_globalAudio=true;
		c_GuiSystem.m_mouse=null;
		c_AfterglowSoundManager.m_TICK_1=c_AfterglowSoundManager.m_SFX_DIR+"tick1";
		c_AfterglowSoundManager.m_TICK_2=c_AfterglowSoundManager.m_SFX_DIR+"tick2";
		c_AfterglowSoundManager.m_COINS_1=c_AfterglowSoundManager.m_SFX_DIR+"coins";
		c_AfterglowSoundManager.m_COINS_2=c_AfterglowSoundManager.m_SFX_DIR+"coins2";
		c_AfterglowSoundManager.m_HOVER=c_AfterglowSoundManager.m_SFX_DIR+"hover";
		c_AfterglowSoundManager.m_REQUESTER_OPEN=c_AfterglowSoundManager.m_SFX_DIR+"requester_open";
		c_AfterglowSoundManager.m_REQUESTER_CLOSE=c_AfterglowSoundManager.m_SFX_DIR+"requester_close";
		c_AfterglowSoundManager.m_ICEBREAK=c_AfterglowSoundManager.m_SFX_DIR+"icebreak";
		c_AfterglowSoundManager.m_ROTATE_ARROW=c_AfterglowSoundManager.m_SFX_DIR+"rotate_arrow";
		c_AfterglowSoundManager.m_BEAMER=c_AfterglowSoundManager.m_SFX_DIR+"beamer";
		c_AfterglowSoundManager.m_CHECKBOX=c_AfterglowSoundManager.m_SFX_DIR+"checkbox";
		c_AfterglowSoundManager.m_COLLISION=c_AfterglowSoundManager.m_SFX_DIR+"collision";
		c_AfterglowSoundManager.m_HAMMER=c_AfterglowSoundManager.m_SFX_DIR+"hammer";
		c_AfterglowSoundManager.m_HAMMER_DESTROY=c_AfterglowSoundManager.m_SFX_DIR+"hammer_destroy";
		c_AfterglowSoundManager.m_RECOLOUR_BRUSH=c_AfterglowSoundManager.m_SFX_DIR+"recolour_brush";
		c_AfterglowSoundManager.m_RECOLOUR_HIT=c_AfterglowSoundManager.m_SFX_DIR+"recolour_hit";
		c_AfterglowSoundManager.m_FLASHLIGHT=c_AfterglowSoundManager.m_SFX_DIR+"flash";
		c_AfterglowSoundManager.m_DISPLAY_HIT=c_AfterglowSoundManager.m_SFX_DIR+"displayHit";
		c_AfterglowSoundManager.m_WHEEL_WON_3=c_AfterglowSoundManager.m_SFX_DIR+"wheelWon3";
		c_AfterglowSoundManager.m_HIT=c_AfterglowSoundManager.m_SFX_DIR+"hit";
		c_AfterglowSoundManager.m_ZAP=c_AfterglowSoundManager.m_SFX_DIR+"zap";
		c_AfterglowSoundManager.m_GAMEOVER=c_AfterglowSoundManager.m_SFX_DIR+"gameover";
		c_AfterglowSoundManager.m_BEEP=c_AfterglowSoundManager.m_SFX_DIR+"timebeep";
		
		
		bb_timelinefx.g_tp_LOOKUP_FREQUENCY=30.0F;
		
		c_Tile.m_ICE_BLOCK=new int[]{41 } ;
		// Four ids, 33 through 36.
		c_Tile.m_ARROWS=new int[]{33,34,35,36 } ;
		c_Tile.m_BLUR_OF_COLOR=new int[]{40 } ;
		c_Tile.m_TELEPORTER=new int[]{37 } ;
		c_Tile.m_SPIKE_ACTIVATED=new int[]{48,49 } ;
		
		c_BotBase.m_bots = null;
		c_Tile.m_VENTILATOR=27;
		c_Level.m_rotor=null;
		c_Level.m_teleporterImage=null;
		c_Level.m_teleporterBgImage=null;
		// One shared transition object, a cubic curve wrapped by the out transition; it is created
		// here rather than per coin.
		c_Coin.m_transition=(new c_TransitionOut().m_TransitionOut_new((new c_TransitionCubic().m_TransitionCubic_new())));
		c_SpecialBigTileScreen.m_img=null;
		c_SpecialBigTileBlock1.m_img=null;
		c_SpecialBigTileBlock2.m_img=null;
		c_TransitionElastic.m_PI=(float)((Math.acos(-1.0))*bb_std_lang.R2D);
		c_DebugDraw.m_MY=0.0F;
		// Shared constant JSON values, recreated on each reset, so references kept from before a
		// reset point to the older objects.
		c_JsonString2.m__null=(new c_JsonString2().m_JsonString_new(""));
		c_JsonNumber.m__zero=(new c_JsonNumber().m_JsonNumber_new("0"));
		c_JsonBool2.m__true=(new c_JsonBool2().m_JsonBool_new(true));
		c_JsonBool2.m__false=(new c_JsonBool2().m_JsonBool_new(false));
		c_JsonNull2.m__instance=(new c_JsonNull2().m_JsonNull_new());
		c_Stack13.m_NIL=null;
		c_ParentalGate.m_instance=null;
		c_ComboGameMessage.m_numbers=null;
		bb_scenegame.g_images=(new c_StringMap10().m_StringMap_new());
		c_RoomButton.m_circleImg=null;
		c_ComboGameMessage.m_text=null;
		c_ImageGameMessage.m_nice=null;
		c_ImageGameMessage.m_bamo=null;
		// The widget counter restarts at 0 on each reset.
		c_GuiWidget.m_idCounter=0;
		c_GuiSystem.m_topElement=null;
		c_GuiSystem.m_selectedElement=null;
		c_GuiSystem.m_activeElement=null;
		c_GuiSystem.m_modalElement=null;
		c_GuiWidgetRequester.m_font=null;
		c_GameConfig.m_instance=null;
		// Built from g_RESPATH, which must already be set.
		c_GameConfig.m_INI_FILE=bb_constants2.g_RESPATH+"data/game.ini";
		
		c_Tile.m_DYNAMITE=new int[]{38 } ;
		c_Tile.m_UNDO=new int[]{69 } ;
		c_RateForCoins.m_REWARD_HAMMER=3;
		c_RateForCoins.m_googlePlayLink="market://details?id=com.example.puzzlegame";
		
		// Always returns 0.
		return 0;
	}
}
