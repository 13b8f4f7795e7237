/*
 * Runs one puzzle level on an 8x8 board kept as three tile layers: layer-0 tiles are launched as
 * coins, layer 1 holds the pieces the player pushes, and layer 2 holds floor specials such as
 * arrows, teleporters, ice and golden fields. p_InitAndLoad reads a level record from the current
 * levelset through p_LoadLevel and p_Load2, and p_Save writes the same format, so each undo
 * snapshot in m_levelStates can be restored by p_Undo. Each frame p_Update3 dispatches on m_state
 * to input handling, the sliding of the selected piece, or tool placement, then checks the win,
 * move and time limits. p_OnRender and p_OnRenderForeGround draw the board and its overlays.
 */
package com.zenlera.botsboombang;

class c_Level implements c_Renderable{
	/**
	 * When set, p_Load2 skips the hint text lookup and p_RenderLayer drops the pulsing arrow,
	 * colour and spike drawing; it also draws layer-2 teleporters normally instead of leaving them
	 * to the foreground pass.
	 */
	static boolean m_levelEditor;
	/**
	 * Pointer animation shown over the board; created for an "introduction" tile or by the undo
	 * tutorial, and cleared once it reports itself destroyed.
	 */
	c_Hand m_hand=null;
	/**
	 * 0 when inactive; an "undo" tile in p_Load2 sets it to 1, p_Update3 then counts it up once
	 * per call to script the undo tutorial, and p_Undo sets it back to 0.
	 */
	int m_tutorialUndo=0;
	int m_levelCount=0;
	int m_coinHintTimer=0;
	int m_requiredTime=0;
	int m_requiredMoves=0;
	boolean m_levelFinished=false;
	int m_shake=0;
	static c_Image m_rotor;
	boolean m_skipNextSaveState=false;
	static c_Score m_score;
	boolean m_levelCompleted=false;
	static c_Image m_teleporterImage;
	static c_Image m_teleporterBgImage;
	c_SceneGame m_scene=null;
	int m_timer=0;
	int m_levelscore=0;
	int m_globalscore=0;
	int m_allCoins=0;
	int m_coinsCollected=0;
	/**
	 * Number of consecutive settled moves that produced a match; it scales the score factor in
	 * p_RemoveMatches and drops to 0 on a settled move without a match.
	 */
	int m_comboCounter=0;
	int m_levelCompleteDelay=0;
	/**
	 * Undo snapshots, oldest first; each is a stream holding the level score followed by the
	 * p_Save output.
	 */
	c_List29 m_levelStates=null;
	c_Teleporter m_teleporter=null;
	/**
	 * 0 waits for input, 1 slides m_hoveredTile, 2 places a tool lifted from the board; p_Update3
	 * handles only these three, so the value 3 set by the undo tutorial pauses input.
	 */
	int m_state=0;
	/**
	 * Indexed [layer][x][y]; p_ClearLevel allocates it as 3x10x10, the file format covers x and y
	 * 0..9, and the gameplay loops cover only 0..7.
	 */
	c_Tile m_playfield[][][]=new c_Tile[0][][];
	int m_id=0;
	int m_moves=0;
	int m_movesSum=0;
	c_Tile m_hoveredTile=null;
	c_Tile m_lastMovedTile=null;
	boolean m_selected=false;
	/**
	 * m_arrowDirection is the direction shown while dragging and m_moveDirection the one the piece
	 * travels in; both use 1 for none, 2 for x-1, 4 for x+1, 8 for y-1 and 16 for y+1, and
	 * m_moveDirection uses 32 while a teleporter carries the piece.
	 */
	int m_arrowDirection=0;
	int m_moveDirection=0;
	c_List23 m_particlesStatic=null;
	c_List23 m_particlesDynamic=null;
	int m_undoCount=0;
	int m_noOfCoins=0;
	c_Image m_tiles=null;
	boolean m_parrot=false;
	int m_goldenFieldsCount=0;
	c_Image m_hud=null;
	c_Image m_rainbow=null;
	/**
	 * Reads only the levelset header (a length-prefixed ASCII island name, then the level count),
	 * and only while m_levelCount is still 0, so later calls keep the cached count.
	 */
	public final int p_InitLevelCount(){
		if(m_levelCount==0){
			c_DataBuffer t_db=c_DataBuffer.m_Load(c_Game.m_GetInstance().p_GetCurrentLevelset());
			c_DataStream t_s=(new c_DataStream().m_DataStream_new(t_db,0));
			if(t_s!=null){
				c_Game.m_GetInstance().p_SetIslandName(t_s.p_ReadString(t_s.p_ReadInt(),"ascii"));
				m_levelCount=t_s.p_ReadInt();
			}
		}
		return 0;
	}
	public final void p_ResetHintTimer(){
		m_coinHintTimer=2700;
	}
	/**
	 * Resets coin, delayed-destroy and combo state and replaces m_playfield with a fresh array, so
	 * it must run before p_Load2 writes tiles into it.
	 */
	public final int p_ClearLevel(){
		m_comboCounter=0;
		c_Coin.m_Init();
		m_score.p_InitCoins();
		c_ItemDelay.m_Init();
		m_teleporter=null;
		m_state=0;
		m_playfield=c_ArrayUtil3D.m_CreateArray(3,10,10);
		for(int t_l=0;t_l<=2;t_l=t_l+1){
			for(int t_x=0;t_x<=7;t_x=t_x+1){
				for(int t_y=0;t_y<=7;t_y=t_y+1){
					m_playfield[t_l][t_x][t_y]=null;
				}
			}
		}
		return 0;
	}
	/**
	 * Hard-kills each effect and removes it from the list during the same walk, leaving
	 * m_particlesStatic empty.
	 */
	public final int p_ClearStaticParticles(){
		c_Enumerator17 t_=m_particlesStatic.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_tlEffect t_fx=t_.p_NextObject();
			t_fx.p_HardKill();
			m_particlesStatic.p_Remove17(t_fx);
		}
		return 0;
	}
	public final int p_ClearDynamicParticles(){
		c_Enumerator17 t_=m_particlesDynamic.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_tlEffect t_fx=t_.p_NextObject();
			t_fx.p_HardKill();
			m_particlesDynamic.p_Remove17(t_fx);
		}
		return 0;
	}
	/**
	 * Puts every per-level counter and flag back to its start value, starts a new empty undo list
	 * and clears the board; static particles are killed only when t_reinitializeStatic is set,
	 * dynamic ones every time.
	 */
	public final int p_Init5(int t_level,boolean t_reinitializeStatic,boolean t_CreateMessage){
		p_ResetHintTimer();
		c_Game.m_GetInstance().p_SetCurrentLevel(t_level);
		m_requiredTime=0;
		m_requiredMoves=0;
		m_levelFinished=false;
		m_shake=0;
		m_skipNextSaveState=false;
		m_levelCompleted=false;
		c_HintArrow.m_Init();
		m_scene.m_timerStopped=false;
		m_timer=0;
		m_levelscore=0;
		m_globalscore=0;
		m_score.p_UpdateScore2(m_levelscore,m_globalscore);
		m_allCoins=0;
		m_coinsCollected=0;
		m_comboCounter=0;
		m_levelCompleted=false;
		m_levelCompleteDelay=0;
		m_levelStates=(new c_List29().m_List_new());
		p_ClearLevel();
		m_id=t_level;
		m_moves=0;
		m_movesSum=0;
		m_hoveredTile=null;
		m_lastMovedTile=null;
		m_selected=false;
		// 1 means no arrow and no direction chosen yet.
		m_arrowDirection=1;
		m_moveDirection=1;
		m_state=0;
		if(t_reinitializeStatic){
			p_ClearStaticParticles();
		}
		p_ClearDynamicParticles();
		m_undoCount=0;
		return 0;
	}
	/**
	 * Skips one level record without building tiles by reading it in the same order as p_Load2:
	 * two ints, then 300 cells (3 layers of 10x10) where a non-negative id is followed by a string
	 * length and that many bytes, then the trailing byte.
	 */
	public final int p_SeekNextLevel(c_Stream t_s){
		t_s.p_ReadInt();
		t_s.p_ReadInt();
		for(int t_layer=0;t_layer<=2;t_layer=t_layer+1){
			for(int t_x=0;t_x<=9;t_x=t_x+1){
				for(int t_y=0;t_y<=9;t_y=t_y+1){
					int t_tileId=0;
					t_tileId=t_s.p_ReadInt();
					if(t_tileId>=0){
						int t_sLen=0;
						t_sLen=t_s.p_ReadInt();
						t_s.p_Seek(t_s.p_Position()+t_sLen);
					}
				}
			}
		}
		t_s.p_ReadByte();
		return 0;
	}
	/**
	 * Builds the board from a level record or an undo snapshot into the array p_ClearLevel
	 * prepared; a negative id leaves the cell empty. Coins are counted into m_noOfCoins, letters
	 * get hint arrows and may unlock a tool slot, tiles keyed "introduction" or "undo" start a
	 * tutorial and then leave the board, and big special tiles mark the cells they cover.
	 */
	public final int p_Load2(c_Stream t_s){
		c_SpecialBigTile.m_Clear();
		m_noOfCoins=0;
		m_coinsCollected=0;
		m_requiredTime=t_s.p_ReadInt();
		m_requiredMoves=t_s.p_ReadInt();
		for(int t_layer=0;t_layer<=2;t_layer=t_layer+1){
			// Cells covered by a big tile are gathered here and hidden only after the whole layer
			// is read, because those cells have larger x and y and are created later in the scan.
			c_List33 t_hideTiles=(new c_List33().m_List_new());
			for(int t_x=0;t_x<=9;t_x=t_x+1){
				for(int t_y=0;t_y<=9;t_y=t_y+1){
					int t_tileId=0;
					t_tileId=t_s.p_ReadInt();
					if(t_tileId>=0){
						m_playfield[t_layer][t_x][t_y]=c_Tile.m_Create(t_tileId,t_x,t_y,this);
						// The key length comes first, then its ASCII bytes; the key names the hint
						// text and also marks the tutorial tiles.
						m_playfield[t_layer][t_x][t_y].m_locaKey=t_s.p_ReadString(t_s.p_ReadInt(),"ascii");
						if(!m_levelEditor && m_playfield[t_layer][t_x][t_y].m_locaKey.compareTo("")!=0){
							m_playfield[t_layer][t_x][t_y].m_msg=bb_localization.g__("levelHints",m_playfield[t_layer][t_x][t_y].m_locaKey).p_ToString();
						}
						m_playfield[t_layer][t_x][t_y].m_image=m_tiles;
						m_playfield[t_layer][t_x][t_y].m_imageFrame=t_tileId;
						if(c_Tile.m_IsIdOfClass(m_playfield[t_layer][t_x][t_y].m_id,c_Tile.m_COIN)){
							m_noOfCoins+=1;
						}
						// Letter tiles other than the two tutorial keys get a hint arrow event;
						// when the scene has a slot bar, a message equal to one of the four tool
						// hints initialises slot 1 to 4 if the profile's state for that slot is
						// still 0.
						if(c_Tile.m_IsIdOfClass(m_playfield[t_layer][t_x][t_y].m_id,c_Tile.m_LETTER) && m_playfield[t_layer][t_x][t_y].m_locaKey.compareTo("introduction")!=0 && m_playfield[t_layer][t_x][t_y].m_locaKey.compareTo("undo")!=0){
							c_GameEventSystem.m_PushEvent(c_GameEventHintArrow.m_Create(m_playfield[t_layer][t_x][t_y].p_GetScreenX()+50,m_playfield[t_layer][t_x][t_y].p_GetScreenY()+120,7000,m_playfield[t_layer][t_x][t_y],false));
							if(m_scene.m_slots!=null){
								c_GameEvent t_event=null;
								String t_msg=m_playfield[1][t_x][t_y].m_msg;
								if(t_msg.compareTo(bb_localization.g__("levelHints","hammer").p_ToString())==0){
									if(c_UserProfile.m_currentUser.m_slotState[1]==0){
										t_event=m_scene.m_slots.p_InitSlot(1);
									}
								}else{
									if(t_msg.compareTo(bb_localization.g__("levelHints","stopsign").p_ToString())==0){
										if(c_UserProfile.m_currentUser.m_slotState[2]==0){
											t_event=m_scene.m_slots.p_InitSlot(2);
										}
									}else{
										if(t_msg.compareTo(bb_localization.g__("levelHints","rotateArrow").p_ToString())==0){
											if(c_UserProfile.m_currentUser.m_slotState[3]==0){
												t_event=m_scene.m_slots.p_InitSlot(3);
											}
										}else{
											if(t_msg.compareTo(bb_localization.g__("levelHints","brush").p_ToString())==0){
												if(c_UserProfile.m_currentUser.m_slotState[4]==0){
													t_event=m_scene.m_slots.p_InitSlot(4);
												}
											}
										}
									}
								}
								c_GameEventSystem.m_PushEvent(t_event);
							}
						}
						// An "introduction" tile becomes the hand pointer at its screen position
						// and an "undo" tile starts the undo tutorial; in both cases the tile
						// itself leaves the board.
						if(m_playfield[t_layer][t_x][t_y].m_locaKey.compareTo("introduction")==0){
							m_hand=(new c_Hand().m_Hand_new());
							m_hand.p_SetClickPosition(m_playfield[t_layer][t_x][t_y].p_GetScreenX(),m_playfield[t_layer][t_x][t_y].p_GetScreenY());
							m_playfield[t_layer][t_x][t_y]=null;
						}else{
							if(m_playfield[t_layer][t_x][t_y].m_locaKey.compareTo("undo")==0){
								m_tutorialUndo=1;
								m_playfield[t_layer][t_x][t_y]=null;
							}
						}
						// SPECIAL_BLOCKS[0] creates one screen overlay and marks the 4x4 block
						// starting at this cell; entries 6 and 10 do the same for 3x3 blocks.
						if(t_tileId==c_Tile.m_SPECIAL_BLOCKS[0]){
							new c_SpecialBigTileScreen().m_SpecialBigTileScreen_new(m_playfield[t_layer][t_x][t_y].p_GetScreenX(),m_playfield[t_layer][t_x][t_y].p_GetScreenY());
							for(int t_j=t_x;t_j<=t_x+3;t_j=t_j+1){
								for(int t_i=t_y;t_i<=t_y+3;t_i=t_i+1){
									t_hideTiles.p_AddLast33((new c_Vector2D().m_Vector2D_new(t_j,t_i)));
								}
							}
						}
						if(t_tileId==c_Tile.m_SPECIAL_BLOCKS[6]){
							new c_SpecialBigTileBlock1().m_SpecialBigTileBlock1_new(m_playfield[t_layer][t_x][t_y].p_GetScreenX(),m_playfield[t_layer][t_x][t_y].p_GetScreenY());
							for(int t_j2=t_x;t_j2<=t_x+2;t_j2=t_j2+1){
								for(int t_i2=t_y;t_i2<=t_y+2;t_i2=t_i2+1){
									t_hideTiles.p_AddLast33((new c_Vector2D().m_Vector2D_new(t_j2,t_i2)));
								}
							}
						}
						if(t_tileId==c_Tile.m_SPECIAL_BLOCKS[10]){
							new c_SpecialBigTileBlock2().m_SpecialBigTileBlock2_new(m_playfield[t_layer][t_x][t_y].p_GetScreenX(),m_playfield[t_layer][t_x][t_y].p_GetScreenY());
							for(int t_j3=t_x;t_j3<=t_x+2;t_j3=t_j3+1){
								for(int t_i3=t_y;t_i3<=t_y+2;t_i3=t_i3+1){
									t_hideTiles.p_AddLast33((new c_Vector2D().m_Vector2D_new(t_j3,t_i3)));
								}
							}
						}
					}
				}
			}
			c_Enumerator25 t_=t_hideTiles.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Vector2D t_pos=t_.p_NextObject();
				// Covered cells at 8 or beyond are skipped, and only tiles of the special-block
				// class are hidden, so other pieces inside the area still draw.
				if(t_pos.m_x>=8.0f || t_pos.m_y>=8.0f){
				}else{
					c_Tile t_t=m_playfield[t_layer][(int)(t_pos.m_x)][(int)(t_pos.m_y)];
					if(t_t!=null && c_Tile.m_IsIdOfClass(t_t.m_id,c_Tile.m_SPECIAL_BLOCKS)){
						t_t.m_render=false;
					}
				}
			}
		}
		// A non-zero trailing byte turns parrot mode on.
		m_parrot=t_s.p_ReadByte()!=0;
		// m_allCoins keeps the loaded total while p_LaunchCoin counts m_noOfCoins down.
		m_allCoins=m_noOfCoins;
		return 0;
	}
	/**
	 * Opens the current levelset, reads its header, passes the island name and level count to the
	 * game, then skips t_level records so that p_Load2 reads record number t_level; level 0 skips
	 * none.
	 */
	public final int p_LoadLevel(int t_level){
		c_DataBuffer t_db=c_DataBuffer.m_Load(c_Game.m_GetInstance().p_GetCurrentLevelset());
		c_DataStream t_s=(new c_DataStream().m_DataStream_new(t_db,0));
		if(t_s!=null){
			c_Game.m_GetInstance().p_SetIslandName(t_s.p_ReadString(t_s.p_ReadInt(),"ascii"));
			m_levelCount=t_s.p_ReadInt();
			c_Game.m_GetInstance().p_SetLevelsCount(m_levelCount);
			for(int t_i=0;t_i<=t_level-1;t_i=t_i+1){
				p_SeekNextLevel(t_s);
			}
			p_Load2(t_s);
			t_s.p_Close();
		}
		return 0;
	}
	/**
	 * Counts golden fields on layer 2; p_RemoveTile decrements the count and
	 * p_CheckForLevelCompleted blocks the win while it is above 0.
	 */
	public final int p_InitGoldenFieldsCount(){
		m_goldenFieldsCount=0;
		for(int t_x=0;t_x<=7;t_x=t_x+1){
			for(int t_y=0;t_y<=7;t_y=t_y+1){
				if(m_playfield[2][t_x][t_y]!=null){
					if(c_Tile.m_IsIdOfClass(m_playfield[2][t_x][t_y].m_id,c_Tile.m_GOLDEN_FIELD)){
						m_goldenFieldsCount+=1;
					}
				}
			}
		}
		return 0;
	}
	public final int p_InitializeTeleporters(){
		return 0;
	}
	/**
	 * Full entry into a level: a t_level at or past the level count pushes game over instead.
	 * Otherwise counters are reset before the record is read, because p_Init5 clears the board
	 * that p_Load2 fills; scores and par come from the user profile, and a mission text with the
	 * move and time limits is shown when either is set.
	 */
	public final int p_InitAndLoad(int t_level,boolean t_reinitializeStatic,boolean t_CreateMessage){
		m_hand=null;
		m_tutorialUndo=0;
		// Needed before the range check because m_levelCount stays 0 until the header has been
		// read.
		p_InitLevelCount();
		if(t_level>=m_levelCount){
			c_GameEventSystem.m_PushEvent(c_GameEventGameOver.m_Create());
		}else{
			p_Init5(t_level,t_reinitializeStatic,t_CreateMessage);
			p_LoadLevel(m_id);
			m_levelscore=0;
			m_globalscore=0;
			m_globalscore=c_UserProfile.m_currentUser.p_GetGameScore2();
			m_score.p_UpdateScore2(m_levelscore,m_globalscore);
			m_score.p_UpdatePar(c_UserProfile.m_GetLevelBestMoves(c_Game.m_GetInstance().p_GetIslandName(),m_id));
			m_score.m_level=this;
			p_InitGoldenFieldsCount();
			if(t_reinitializeStatic){
				c_ParticleSystem.m_GetInstance().p_ClearAll(0);
				p_InitializeTeleporters();
			}
			if(m_requiredMoves>0 || m_requiredTime>0){
				String t_msg=bb_localization.g__("missions","headline").p_ToString();
				t_msg=t_msg+"\n\n";
				if(m_requiredMoves>0){
					t_msg=t_msg+bb_localization.g__("missions","moves").p_Assign("moves",String.valueOf(m_requiredMoves)).p_ToString();
					t_msg=t_msg+"\n\n";
				}
				if(m_requiredTime>0){
					// m_requiredTime is compared with seconds elsewhere; the formatter gets it
					// times 1000, so 90 becomes 90000, and its minutes and seconds fill the time
					// text.
					c_UtilTimeFormatter t_t=c_UtilTimeFormatter.m_Create(m_requiredTime*1000);
					String t_strTime=bb_localization.g__("dialogs","timeFormat").p_Assign("minutes",t_t.p_GetMinutes()).p_Assign("seconds",t_t.p_GetSeconds()).p_ToString();
					t_msg=t_msg+bb_localization.g__("missions","time").p_Assign("time",t_strTime).p_ToString();
					t_msg=t_msg+"\n\n";
				}
				c_GameEventSystem.m_PushEvent(c_GameEventRequester.m_Create(t_msg,0,"",null,-1.0f,-1.0f));
			}
		}
		return 0;
	}
	public final int p_SetHudImage(c_Image t_img,c_Image t_rainbowImg){
		m_hud=t_img;
		m_rainbow=t_rainbowImg;
		return 0;
	}
	/**
	 * Draws the HUD at twice its size above the field; in parrot mode the rainbow overlay uses
	 * alpha min(1, 0.8 + 0.5 sin t), which stays between 0.3 and 1 and sits at 1 whenever the sine
	 * is 0.4 or more, with one cycle every 18000 ms.
	 */
	public final void p_RenderHud(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)(c_Tile.m_PLAYFIELD_OFFSET_X-45),(float)(c_Tile.m_PLAYFIELD_OFFSET_Y-340));
		bb_graphics.g_Scale(2.0f,2.0f);
		bb_graphics.g_DrawImage(m_hud,0.0f,0.0f,0);
		if(m_parrot){
			bb_graphics.g_SetAlpha(bb_math.g_Min2(1.0f,0.8f+(float)Math.sin((double)(bb_app.g_Millisecs()/50)*bb_std_lang.D2R)*0.5f));
			bb_graphics.g_DrawImage(m_rainbow,0.0f,0.0f,0);
			bb_graphics.g_SetAlpha(1.0f);
		}
		bb_graphics.g_PopMatrix();
	}
	/**
	 * Draws one layer's 8x8 cells and then every big special tile. Ice is left to
	 * p_RenderForegroundLayer so it covers the pieces; outside the editor, layer-2 arrows and
	 * m_BLUR_OF_COLOR tiles get an additive pulse, layer-2 teleporters are left to the foreground
	 * pass, and an activated spike with a piece above it is drawn with a fixed frame.
	 */
	public final int p_RenderLayer(int t_layer){
		for(int t_x=0;t_x<=7;t_x=t_x+1){
			for(int t_y=0;t_y<=7;t_y=t_y+1){
				c_Tile t_tile=m_playfield[t_layer][t_x][t_y];
				if(t_tile!=null){
					if(c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_ICE_BLOCK)){
					}else{
						if(!m_levelEditor && t_layer==2 && c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_ARROWS)){
							bb_graphics.g_PushMatrix();
							bb_graphics.g_Translate((float)(t_tile.p_GetScreenX()-20),(float)(t_tile.p_GetScreenY()-20));
							bb_graphics.g_Scale(2.0f,2.0f);
							bb_graphics.g_DrawImage(m_tiles,0.0f,0.0f,t_tile.m_id);
							// Alpha 0.3 + 0.3 sin runs from 0 to 0.6 for the additive copy drawn
							// over the normal image.
							bb_graphics.g_SetAlpha(0.3f+(float)Math.sin((double)(bb_app.g_Millisecs()/15)*bb_std_lang.D2R)*0.3f);
							bb_graphics.g_SetBlend(1);
							bb_graphics.g_DrawImage(m_tiles,0.0f,0.0f,t_tile.m_id);
							bb_graphics.g_SetBlend(0);
							bb_graphics.g_SetAlpha(1.0f);
							bb_graphics.g_PopMatrix();
						}else{
							if(!m_levelEditor && t_layer==2 && c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_BLUR_OF_COLOR)){
								bb_graphics.g_PushMatrix();
								bb_graphics.g_Translate((float)(t_tile.p_GetScreenX()-20),(float)(t_tile.p_GetScreenY()-20));
								bb_graphics.g_Scale(2.0f,2.0f);
								bb_graphics.g_DrawImage(m_tiles,0.0f,0.0f,t_tile.m_id);
								bb_graphics.g_SetAlpha(0.3f+(float)Math.sin((double)(bb_app.g_Millisecs()/15)*bb_std_lang.D2R)*0.3f);
								bb_graphics.g_SetBlend(1);
								bb_graphics.g_DrawImage(m_tiles,0.0f,0.0f,t_tile.m_id);
								bb_graphics.g_SetBlend(0);
								bb_graphics.g_SetAlpha(1.0f);
								bb_graphics.g_PopMatrix();
							}else{
								if(m_levelEditor || t_layer!=2 || !c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_TELEPORTER)){
									if(!m_levelEditor && t_layer==2 && (t_tile.m_id==c_Tile.m_SPIKE_ACTIVATED[0] || t_tile.m_id==c_Tile.m_SPIKE_ACTIVATED[1]) && m_playfield[1][t_tile.m_posX][t_tile.m_posY]!=null){
										bb_graphics.g_PushMatrix();
										bb_graphics.g_Translate((float)(t_tile.p_GetScreenX()-20),(float)(t_tile.p_GetScreenY()-20));
										bb_graphics.g_Scale(2.0f,2.0f);
										bb_graphics.g_DrawImage(m_tiles,0.0f,0.0f,47);
										bb_graphics.g_PopMatrix();
									}else{
										bb_graphics.g_PushMatrix();
										float t_scale=1.0f;
										// Selectable pieces not under an ICE_BLOCK swell and
										// shrink by up to 9 percent; the phase is shifted 35
										// degrees per column so neighbouring columns pulse out of
										// step, and the translate of 24*scale moves the tile back
										// as it grows.
										if(m_playfield[2][t_tile.m_posX][t_tile.m_posY]==null || !c_Tile.m_IsIdOfClass(m_playfield[2][t_tile.m_posX][t_tile.m_posY].m_id,c_Tile.m_ICE_BLOCK)){
											if(t_tile.p_IsSelectable()){
												t_scale=1.0f+(float)Math.sin((double)(t_tile.m_posX*35+(float)bb_app.g_Millisecs()/15.0f)*bb_std_lang.D2R)*0.09f;
											}
										}
										bb_graphics.g_Translate((float)(t_tile.p_GetScreenX())-24.0f*t_scale,(float)(t_tile.p_GetScreenY())-24.0f*t_scale);
										bb_graphics.g_Scale(2.0f+t_scale-1.0f,2.0f+t_scale-1.0f);
										if(t_tile.m_render){
											// A tile carrying a bot object updates and draws it
											// here, once for each render call.
											if(t_tile.m_bot!=null){
												t_tile.m_bot.p_Update3();
												t_tile.m_bot.p_Render();
											}else{
												bb_graphics.g_DrawImage(m_tiles,0.0f,0.0f,t_tile.m_id);
											}
										}
										bb_graphics.g_PopMatrix();
										// An m_ventilatorFactor below 1 is replaced once by a
										// value from 8 to 16, and the rotor angle is milliseconds
										// divided by it, so each ventilator keeps its own fixed
										// speed.
										if(t_tile.m_id==c_Tile.m_VENTILATOR){
											bb_graphics.g_PushMatrix();
											bb_graphics.g_Translate((float)(t_tile.p_GetScreenX()+75),(float)(t_tile.p_GetScreenY()+75));
											if(t_tile.m_ventilatorFactor<1.0f){
												t_tile.m_ventilatorFactor=12.0f+(float)Math.sin((double)(bb_random.g_Rnd3(360.0f))*bb_std_lang.D2R)*4.0f;
											}
											bb_graphics.g_Rotate(bb_app.g_Millisecs()/t_tile.m_ventilatorFactor%360.0f);
											bb_graphics.g_Scale(2.0f,2.0f);
											bb_graphics.g_DrawImage(m_rotor,0.0f,0.0f,0);
											bb_graphics.g_PopMatrix();
										}
									}
								}
							}
						}
					}
				}
			}
		}
		c_Enumerator22 t_=c_SpecialBigTile.m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_SpecialBigTile t_t=t_.p_NextObject();
			t_t.p_Render();
		}
		return 0;
	}
	/**
	 * Fractional frame of the teleporter animation, advanced 0.5 per foreground render so each
	 * frame shows for two renders, and wrapped by subtracting the frame count.
	 */
	float m_teleporterFrame=.0f;
	/**
	 * Draws layer-2 ice blocks and teleporters after the pieces so they appear on top; teleporters
	 * get a softly pulsing background and an additive animated frame that all of them share.
	 */
	public final int p_RenderForegroundLayer(){
		m_teleporterFrame+=0.5f;
		if(m_teleporterFrame>=(float)m_teleporterImage.p_Frames()){
			m_teleporterFrame-=(float)m_teleporterImage.p_Frames();
		}
		int t_layer=2;
		for(int t_x=0;t_x<=7;t_x=t_x+1){
			for(int t_y=0;t_y<=7;t_y=t_y+1){
				c_Tile t_tile=m_playfield[t_layer][t_x][t_y];
				if(t_tile!=null && c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_ICE_BLOCK)){
					bb_graphics.g_PushMatrix();
					bb_graphics.g_Translate((float)(t_tile.p_GetScreenX()-20),(float)(t_tile.p_GetScreenY()-20));
					bb_graphics.g_Scale(2.0f,2.0f);
					bb_graphics.g_DrawImage(m_tiles,0.0f,0.0f,t_tile.m_id);
					bb_graphics.g_PopMatrix();
				}else{
					if(t_tile!=null && c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_TELEPORTER)){
						bb_graphics.g_PushMatrix();
						bb_graphics.g_Translate((float)(t_tile.p_GetScreenX()-48),(float)(t_tile.p_GetScreenY()-48));
						bb_graphics.g_Scale(2.0f,2.0f);
						bb_graphics.g_SetAlpha(0.9f+(float)Math.sin((double)(bb_app.g_Millisecs()/100.0f)*bb_std_lang.D2R)*0.1f);
						bb_graphics.g_DrawImage(m_teleporterBgImage,12.0f,12.0f,0);
						bb_graphics.g_SetAlpha(1.0f);
						bb_graphics.g_SetBlend(1);
						bb_graphics.g_DrawImage(m_teleporterImage,0.0f,0.0f,(int)(m_teleporterFrame));
						bb_graphics.g_SetBlend(0);
						bb_graphics.g_PopMatrix();
					}
				}
			}
		}
		return 0;
	}
	@Override
	public final void p_OnRender(){
		// The call order sets the stacking: HUD, floor layer 2, pieces on layer 1, then ice and
		// teleporters, then the hand; layer 0 is not drawn here.
		p_RenderHud();
		p_RenderLayer(2);
		p_RenderLayer(1);
		p_RenderForegroundLayer();
		if(m_hand!=null){
			m_hand.p_OnRender();
		}
	}
	public final void p_Shake(){
		m_shake=7;
	}
	/**
	 * Returns the time limit in seconds, or 0 for a level without one, so callers use it both as a
	 * flag and as the limit.
	 */
	public final int p_IsLevelWithTimer(){
		return m_requiredTime;
	}
	/**
	 * m_timer is divided by 60 with integer division before the floor, so 179 gives 2 and 180
	 * gives 3.
	 */
	public final int p_GetTimeInSecs(){
		if(p_IsLevelWithTimer()==0){
			return 0;
		}else{
			return (int)(float)Math.floor((float)(m_timer/60));
		}
	}
	/**
	 * Clamped at 0: with a 90 second limit and 100 seconds elapsed it returns 0, not -10.
	 */
	public final int p_GetRemainingTimeInSecs(){
		return bb_math.g_Max(0,p_IsLevelWithTimer()-p_GetTimeInSecs());
	}
	/**
	 * Formats as mm:ss with both parts zero-padded: 125 gives "02:05" and 600 gives "10:00";
	 * minutes above 99 simply get wider.
	 */
	public final String p_GetTimeAsString(int t_timeInSecs){
		String t_timerStr="";
		int t_mins=(int)(float)Math.floor((float)(t_timeInSecs/60));
		if(t_mins<10){
			t_timerStr+="0";
		}
		t_timerStr+=String.valueOf(t_mins)+":";
		int t_secs=t_timeInSecs-(t_mins*60);
		if(t_secs<10){
			t_timerStr+="0";
		}
		t_timerStr+=String.valueOf(t_secs);
		return t_timerStr;
	}
	c_Pointer m_pointer=null;
	/**
	 * m_selectedOffsetY is the virtual display height minus 2048, clamped to 80..200: a height of
	 * 2048 gives 80, 2200 gives 152 and 2400 gives 200.
	 */
	public final c_Level m_Level_new(){
		m_pointer=c_Pointer.m_GetInstance();
		m_particlesStatic=(new c_List23().m_List_new());
		m_particlesDynamic=(new c_List23().m_List_new());
		m_parrot=false;
		m_skipNextSaveState=false;
		m_undoCount=0;
		m_selectedOffsetY=bb_math.g_Clamp2(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight-2048.0f,80.0f,200.0f);
		return this;
	}
	public final int p_SetTilesImage(c_Image t_img){
		m_tiles=t_img;
		return 0;
	}
	c_Image m_hoverBox=null;
	public final int p_SetHoverBoxImage(c_Image t_img){
		m_hoverBox=t_img;
		return 0;
	}
	c_Image m_arrows=null;
	public final int p_SetArrowImage(c_Image t_img){
		m_arrows=t_img;
		return 0;
	}
	c_Image m_imgCoins=null;
	public final int p_SetCoinsImage(c_Image t_img){
		m_imgCoins=t_img;
		return 0;
	}
	public final int p_SetScore(c_Score t_s){
		m_score=t_s;
		return 0;
	}
	/**
	 * Loads level m_id+1 with static particles cleared; past the last level p_InitAndLoad pushes
	 * game over instead.
	 */
	public final int p_CompleteAndGoToNextLevel(){
		p_InitAndLoad(m_id+1,true,true);
		return 0;
	}
	/**
	 * Points earned but not yet shown; p_UpdateScore moves them into m_levelscore a little on each
	 * call.
	 */
	int m_addLevelScore=0;
	public final int p_AddScore(int t_score){
		m_addLevelScore+=t_score;
		return 0;
	}
	/**
	 * Ignored once the level is completed; otherwise reloads the same level record, which also
	 * starts a new empty undo list, and resets the coins again after loading.
	 */
	public final int p_Restart(boolean t_clearStatic){
		m_skipNextSaveState=false;
		if(!m_levelCompleted){
			m_undoCount=0;
			c_GameEventSystem.m_PushEvent(c_GameEventFlashPlayfield.m_Create());
			p_InitAndLoad(m_id,t_clearStatic,false);
			c_Coin.m_Init();
			m_score.p_InitCoins();
		}
		return 0;
	}
	/**
	 * Writes the board in the format p_Load2 reads: the limits, then all 300 cells of the 3x10x10
	 * array with -1 for empty cells and for tiles keyed "undo", then the parrot byte. Writing
	 * "undo" tiles as -1 keeps a restored snapshot from starting the undo tutorial again.
	 */
	public final int p_Save(c_Stream t_s){
		t_s.p_WriteInt(m_requiredTime);
		t_s.p_WriteInt(m_requiredMoves);
		for(int t_layer=0;t_layer<=2;t_layer=t_layer+1){
			for(int t_x=0;t_x<=9;t_x=t_x+1){
				for(int t_y=0;t_y<=9;t_y=t_y+1){
					c_Tile t_tile=m_playfield[t_layer][t_x][t_y];
					if(t_tile!=null && t_tile.m_locaKey.compareTo("undo")!=0){
						t_s.p_WriteInt(t_tile.m_id);
						t_s.p_WriteInt(t_tile.m_locaKey.length());
						t_s.p_WriteString(t_tile.m_locaKey,"ascii");
					}else{
						t_s.p_WriteInt(-1);
					}
				}
			}
		}
		t_s.p_WriteByte(m_parrot?1:0);
		return 0;
	}
	/**
	 * Appends one undo snapshot (level score, then the p_Save output) unless m_skipNextSaveState
	 * is set, in which case the flag is consumed and nothing is stored.
	 */
	public final int p_AddLevelState(){
		if(m_skipNextSaveState){
			m_skipNextSaveState=false;
		}else{
			int t_maxBufferLen=23104;
			c_DataStream t_s=(new c_DataStream().m_DataStream_new((new c_DataBuffer().m_DataBuffer_new(t_maxBufferLen,false)),0));
			t_s.p_WriteInt(m_levelscore);
			p_Save(t_s);
			m_levelStates.p_AddLast29(t_s);
			m_undoCount+=1;
		}
		return 0;
	}
	/**
	 * Clears the layer-1 piece and scores 25 times t_bonusFactor; with t_removeGold set, a golden
	 * field below is cleared too for 70 times the factor. A factor of 2 gives 50, plus 140 with
	 * gold; the casts truncate, so 0.5 gives 12 and 35.
	 */
	public final int p_RemoveTile(int t_x,int t_y,float t_bonusFactor,int t_removeGold){
		if(m_playfield[1][t_x][t_y]!=null){
			m_playfield[1][t_x][t_y].p_Destroy();
		}
		m_playfield[1][t_x][t_y]=null;
		p_AddScore((int)(25.0f*t_bonusFactor));
		if(t_removeGold!=0 && m_playfield[2][t_x][t_y]!=null){
			if(c_Tile.m_IsIdOfClass(m_playfield[2][t_x][t_y].m_id,c_Tile.m_GOLDEN_FIELD)){
				m_goldenFieldsCount-=1;
				m_playfield[2][t_x][t_y]=null;
				p_AddScore((int)(70.0f*t_bonusFactor));
			}
		}
		return 0;
	}
	/**
	 * Sets m_levelCompleted only when no piece on the 8x8 area still has to be destroyed and no
	 * golden field remains; in the golden-field case it pushes a requester whose completion
	 * replays the level.
	 */
	public final int p_CheckForLevelCompleted(){
		for(int t_x=0;t_x<=7;t_x=t_x+1){
			for(int t_y=0;t_y<=7;t_y=t_y+1){
				if(m_playfield[1][t_x][t_y]!=null){
					if(m_playfield[1][t_x][t_y].p_IsDestroyedRequired()){
						m_levelCompleted=false;
						return 0;
					}
				}
			}
		}
		m_levelCompleted=true;
		if(m_levelCompleted){
			if(m_goldenFieldsCount>0){
				m_levelCompleted=false;
				c_GameEventRequester t_ev=c_GameEventRequester.m_Create(bb_localization.g__("dialogs","matchOnGoldenPlatesToCompleteLevel").p_ToString(),0,"",null,-1.0f,-1.0f);
				t_ev.m_onCompleteEvent=c_GameEventReplayLevel.m_Create();
				c_GameEventSystem.m_PushEvent(t_ev);
			}
		}
		return 0;
	}
	/**
	 * Counts each queued item down once per call and blows it up once its delay goes below 0, so
	 * an item queued with delay 10 goes on the 11th call; blasts score at factor 0.5 and take gold
	 * with them. The first call that leaves the queue empty takes a snapshot and checks for
	 * completion.
	 */
	public final int p_UpdateDelayedItemsToDestroy(){
		c_Enumerator32 t_=c_ItemDelay.m_itemsToDestroy.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_ItemDelay t_i=t_.p_NextObject();
			t_i.m_dly-=1;
			if(t_i.m_dly<0){
				c_ParticleSystem.m_GetInstance().p_LaunchParticle(t_i.m_effectName,t_i.m_tile.p_GetScreenX()+92,t_i.m_tile.p_GetScreenY()+92,0);
				p_RemoveTile(t_i.m_tile.m_posX,t_i.m_tile.m_posY,0.5f,1);
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_1,1.0f,0.0f,-1);
				c_ItemDelay.m_itemsToDestroy.p_Remove22(t_i);
			}
		}
		if(c_ItemDelay.m_itemsToDestroy.p_Count()==0){
			p_AddLevelState();
			p_CheckForLevelCompleted();
		}
		return 0;
	}
	/**
	 * Maps a screen x to a column of cells 184 units wide: relative x 400 gives column 2. With
	 * t_innerBounds the span 0..1471 is enforced and anything else returns -1; without it floorDiv
	 * rounds down, so relative -1 gives -1 and 1500 gives 8.
	 */
	public final int p_GetPosXFromScreenX(int t_x,boolean t_innerBounds){
		int t_relX=t_x-c_Tile.m_PLAYFIELD_OFFSET_X;
		if(!t_innerBounds || t_relX>=0 && t_relX<1472){
			return Math.floorDiv(t_relX,184);
		}else{
			return -1;
		}
	}
	/**
	 * The same for rows of 185 units; the inner check uses 1472, and 1471/185 rounds down to 7, so
	 * it still covers rows 0..7.
	 */
	public final int p_GetPosYFromScreenY(int t_y,boolean t_innerBounds){
		int t_relY=t_y-c_Tile.m_PLAYFIELD_OFFSET_Y;
		if(!t_innerBounds || t_relY>=0 && t_relY<1472){
			return Math.floorDiv(t_relY,185);
		}else{
			return -1;
		}
	}
	/**
	 * Returns null when either coordinate is off the board.
	 */
	public final c_Tile p_GetTileFromScreenCoords(int t_x,int t_y,int t_layer){
		int t_posX=p_GetPosXFromScreenX(t_x,true);
		int t_posY=p_GetPosYFromScreenY(t_y,true);
		if(t_posX!=-1 && t_posY!=-1){
			return m_playfield[t_layer][t_posX][t_posY];
		}else{
			return null;
		}
	}
	/**
	 * The board bounds are 0..7 on both axes even though the array is 10x10.
	 */
	public final boolean p_IsPositionAvailable(int t_posX,int t_posY){
		return t_posX>=0 && t_posY>=0 && t_posX<8 && t_posY<8;
	}
	public final boolean p_IsItPossibleToMoveItemTo(int t_posX,int t_posY){
		return p_IsPositionAvailable(t_posX,t_posY) && m_playfield[1][t_posX][t_posY]==null;
	}
	/**
	 * Called for letter pieces in p_WaitingForPlayersNextMove: it explodes the piece, clears the
	 * hover state if that was the hovered piece, shows the piece's message in a requester at its
	 * position (with the slot-unlock event attached when the message is one of the four tool
	 * hints), removes it at factor 0 and takes a snapshot. An empty effect name falls back to
	 * "Explode".
	 */
	public final int p_DestroyTile(int t_x,int t_y,float t_bonusFactor,String t_effectName){
		if(m_playfield[1][t_x][t_y]!=null){
			String t_effect=t_effectName;
			if(t_effectName.compareTo("")==0){
				t_effect="Explode";
			}
			c_ParticleSystem.m_GetInstance().p_LaunchParticle(t_effect,m_playfield[1][t_x][t_y].p_GetScreenX()+92,m_playfield[1][t_x][t_y].p_GetScreenY()+92,0);
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_1,1.0f,0.0f,-1);
			if(m_hoveredTile==m_playfield[1][t_x][t_y]){
				m_hoveredTile=null;
				m_selected=false;
			}
			c_GameEvent t_event=null;
			String t_msg=m_playfield[1][t_x][t_y].m_msg;
			if(t_msg.compareTo(bb_localization.g__("levelHints","hammer").p_ToString())==0){
				t_event=m_scene.m_slots.p_InitSlot(1);
			}else{
				if(t_msg.compareTo(bb_localization.g__("levelHints","stopsign").p_ToString())==0){
					t_event=m_scene.m_slots.p_InitSlot(2);
				}else{
					if(t_msg.compareTo(bb_localization.g__("levelHints","rotateArrow").p_ToString())==0){
						t_event=m_scene.m_slots.p_InitSlot(3);
					}else{
						if(t_msg.compareTo(bb_localization.g__("levelHints","brush").p_ToString())==0){
							t_event=m_scene.m_slots.p_InitSlot(4);
						}
					}
				}
			}
			c_GameEventSystem.m_PushEvent(c_GameEventRequester.m_Create(m_playfield[1][t_x][t_y].m_msg,0,"",t_event,(float)(m_playfield[1][t_x][t_y].p_GetScreenX()),(float)(m_playfield[1][t_x][t_y].p_GetScreenY())));
			p_RemoveTile(t_x,t_y,t_bonusFactor,1);
			p_AddLevelState();
		}
		return 0;
	}
	/**
	 * Queues the skull itself at delay 0 with the "Bomb" effect, then walks its eight neighbours
	 * and queues each on-board piece that reports p_IsDestroyableByBomb with "Bomb Sub", at delays
	 * 15, 25, 35 and so on in walk order; a skipped neighbour uses up no delay step.
	 */
	public final int p_ActivateSkull(c_Tile t_tile){
		int t_tx=0;
		int t_ty=0;
		int t_dly=0;
		String t_effectName="Bomb";
		c_ItemDelay.m_Destroy(t_tile,t_dly,t_effectName);
		t_dly+=15;
		// x/y pairs of the eight neighbours, walked around the skull
		int[] t_destroyOrder=new int[]{t_tile.m_posX-1,t_tile.m_posY-1,t_tile.m_posX-1,t_tile.m_posY,t_tile.m_posX-1,t_tile.m_posY+1,t_tile.m_posX,t_tile.m_posY+1,t_tile.m_posX+1,t_tile.m_posY+1,t_tile.m_posX+1,t_tile.m_posY,t_tile.m_posX+1,t_tile.m_posY-1,t_tile.m_posX,t_tile.m_posY-1};
		for(int t_i=0;t_i<=bb_std_lang.length(t_destroyOrder)-1;t_i+=2){
			t_tx=t_destroyOrder[t_i];
			t_ty=t_destroyOrder[t_i+1];
			if(p_IsPositionAvailable(t_tx,t_ty) && m_playfield[1][t_tx][t_ty]!=null && m_playfield[1][t_tx][t_ty].p_IsDestroyableByBomb() || t_tile.m_posX==t_tx && t_tile.m_posY==t_ty){
				t_effectName="Bomb Sub";
				c_ItemDelay.m_Destroy(m_playfield[1][t_tx][t_ty],t_dly,t_effectName);
				t_dly+=10;
			}
		}
		return 0;
	}
	/**
	 * Input handling in state 0. While delayed blasts are queued, only they are advanced.
	 * Otherwise the hovered piece follows the pointer until pressed, holding a movable piece picks
	 * a direction, and releasing with a direction starts the slide; pressing a letter, skull or
	 * usable tool acts at once instead.
	 */
	public final int p_WaitingForPlayersNextMove(){
		int t_mx=0;
		int t_my=0;
		int t_dx=0;
		int t_ay=0;
		int t_ax=0;
		int t_posX=0;
		int t_dy=0;
		int t_posY=0;
		if(c_ItemDelay.m_itemsToDestroy.p_Count()>0){
			p_UpdateDelayedItemsToDestroy();
		}else{
			// Hover is re-evaluated only while nothing is selected, so a pressed piece stays
			// chosen even when the pointer leaves it.
			if(!m_selected){
				c_Tile t_oldTile=m_hoveredTile;
				m_hoveredTile=p_GetTileFromScreenCoords(c_Pointer.m_GetInstance().m_mouse.p_GetX(0),c_Pointer.m_GetInstance().m_mouse.p_GetY(0),1);
				if(m_hoveredTile!=null){
					if(!m_hoveredTile.p_IsSelectable()){
						m_hoveredTile=null;
					}else{
						c_Tile t_st=m_playfield[2][m_hoveredTile.m_posX][m_hoveredTile.m_posY];
						// A piece under an ICE_BLOCK can't be hovered.
						if(t_st!=null && c_Tile.m_IsIdOfClass(t_st.m_id,c_Tile.m_ICE_BLOCK)){
							m_hoveredTile=null;
						}
						if(t_oldTile!=m_hoveredTile && m_hoveredTile!=null){
							c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_HOVER,0.5f,0.0f,-1);
						}
					}
				}
			}
			// The release check runs before m_arrowDirection is reset below, so it sees the
			// direction computed on the last frame the button was held.
			if(m_selected && m_pointer.p_IsMouseUp(0)!=0){
				m_selected=false;
				if(m_arrowDirection!=1){
					m_selected=false;
					m_state=1;
					m_moveDirection=m_arrowDirection;
					m_moves+=1;
					m_movesSum+=1;
					c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_SWOOSH_1,1.0f,0.0f,-1);
				}
			}
			if(m_hoveredTile!=null && m_pointer.p_IsMouseDown(0)!=0){
				m_selected=true;
			}
			// Reset every frame and recomputed only while the button is held on a movable piece.
			m_arrowDirection=1;
			if(m_pointer.p_IsMouseDown(0)!=0 && m_selected){
				if(m_hoveredTile!=null){
					if(m_hoveredTile.p_IsMoveable()){
						t_mx=c_Pointer.m_GetInstance().m_mouse.p_GetX(0);
						t_my=c_Pointer.m_GetInstance().m_mouse.p_GetY(0);
						t_posX=p_GetPosXFromScreenX(t_mx,true);
						t_posY=p_GetPosYFromScreenY(t_my,true);
						t_dx=t_posX-m_hoveredTile.m_posX;
						t_dy=t_posY-m_hoveredTile.m_posY;
						// The pointer is still inside the piece's own cell, so no direction is
						// chosen.
						if(t_dx==0 && t_dy==0){
						}else{
							t_posX=m_hoveredTile.m_posX;
							t_posY=m_hoveredTile.m_posY;
							t_dx=t_mx-m_hoveredTile.p_GetScreenX();
							t_dy=t_my-m_hoveredTile.p_GetScreenY();
							// The cell differences ax and ay pick the axis, and only on a diagonal
							// tie do the pixel offsets from the piece's screen position decide.
							// With the piece at (3,3) and the pointer in cell (5,4), ax=2 beats
							// ay=1, so the direction is 4 and the target is (4,3).
							t_ax=p_GetPosXFromScreenX(t_mx,false)-t_posX;
							t_ay=p_GetPosYFromScreenY(t_my,false)-t_posY;
							if(bb_math.g_Abs(t_ax)==bb_math.g_Abs(t_ay)){
								if(bb_math.g_Abs(t_dx)>bb_math.g_Abs(t_dy)){
									if(t_dx>0){
										t_posX+=1;
										m_arrowDirection=4;
									}else{
										t_posX-=1;
										m_arrowDirection=2;
									}
								}else{
									if(t_dy>0){
										t_posY+=1;
										m_arrowDirection=16;
									}else{
										t_posY-=1;
										m_arrowDirection=8;
									}
								}
							}else{
								if(bb_math.g_Abs(t_ax)>bb_math.g_Abs(t_ay)){
									if(t_ax>0){
										t_posX+=1;
										m_arrowDirection=4;
									}else{
										t_posX-=1;
										m_arrowDirection=2;
									}
								}else{
									if(t_ay>0){
										t_posY+=1;
										m_arrowDirection=16;
									}else{
										t_posY-=1;
										m_arrowDirection=8;
									}
								}
							}
							// The arrow survives only when the neighbouring cell is on the board
							// and holds no piece; otherwise a release does nothing.
							if(!p_IsItPossibleToMoveItemTo(t_posX,t_posY)){
								m_arrowDirection=1;
							}
						}
					}else{
						// Non-movable pieces act on press: a letter opens its hint, a skull starts
						// its blast, and a usable tool is lifted off the board on a fresh hit
						// while m_hoveredTile keeps it, and state 2 lets p_UpdateSpecialItems
						// place it.
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_LETTER)){
							String t_effectName="Explode";
							if(m_hoveredTile.m_hintArrow!=null){
								c_HintArrow.m_list.p_Remove19(m_hoveredTile.m_hintArrow);
							}
							p_DestroyTile(m_hoveredTile.m_posX,m_hoveredTile.m_posY,0.0f,t_effectName);
							c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_HINTWIN_OPEN,1.0f,0.0f,-1);
						}else{
							if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_SKULL)){
								p_ActivateSkull(m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]);
								m_hoveredTile=null;
								m_selected=false;
								c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_1,1.0f,0.0f,-1);
							}else{
								if(m_pointer.p_IsMouseHit(0)!=0){
									if(m_hoveredTile.p_IsUsable()){
										p_RemoveTile(m_hoveredTile.m_posX,m_hoveredTile.m_posY,0.0f,0);
										m_state=2;
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * True when the cell one step along m_moveDirection is on the board and holds no piece. A CUP
	 * piece may move only while its m_moved is 0 or less, and p_ApplySpecialTiles raises it for
	 * each cell entered, so a pushed cup travels one cell.
	 */
	public final boolean p_IsMovingPossible(){
		int t_posX=0;
		int t_posY=0;
		boolean t_possible=false;
		if(!c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_CUP) || m_hoveredTile.m_moved<=0){
			t_posX=m_hoveredTile.m_posX;
			t_posY=m_hoveredTile.m_posY;
			int t_moveDir=m_moveDirection;
			if(t_moveDir==2){
				t_posX-=1;
			}else{
				if(t_moveDir==4){
					t_posX+=1;
				}else{
					if(t_moveDir==8){
						t_posY-=1;
					}else{
						if(t_moveDir==16){
							t_posY+=1;
						}
					}
				}
			}
			if(p_IsPositionAvailable(t_posX,t_posY) && m_playfield[1][t_posX][t_posY]==null){
				t_possible=true;
			}
		}
		return t_possible;
	}
	/**
	 * Turns a board coin into a flying coin object registered with the scene's event manager and
	 * kept in c_Coin.m_coinList; p_IsLevelCompleted waits until that list is empty.
	 */
	public final int p_LaunchCoin(int t_x,int t_y){
		c_Coin t_coin=c_Coin.m_Create(t_x,t_y,m_imgCoins);
		c_BaseApplication.m_GetInstance().m_sceneManager.m_eventManager.p_RegisterComponent(t_coin,"",127);
		c_Coin.m_coinList.p_AddLast30(t_coin);
		m_noOfCoins-=1;
		if(m_noOfCoins==0){
		}
		return 0;
	}
	public final int p_RemoveCoin(int t_x,int t_y){
		m_playfield[0][t_x][t_y]=null;
		return 0;
	}
	/**
	 * Called whenever a piece enters a cell: a layer-0 coin there is launched from its screen
	 * position and removed.
	 */
	public final int p_UpdateUnderlayingCoins(int t_x,int t_y){
		if(m_playfield[0][t_x][t_y]!=null){
			p_LaunchCoin(m_playfield[0][t_x][t_y].p_GetScreenX(),m_playfield[0][t_x][t_y].p_GetScreenY());
			p_RemoveCoin(t_x,t_y);
		}
		return 0;
	}
	/**
	 * Returns the first layer-2 teleporter after the start cell in the wrapped scan. The 64th step
	 * lands back on the start cell, so when that cell holds a teleporter, as in
	 * p_ApplySpecialTiles, the loop ends there at the latest and a lone teleporter returns itself.
	 */
	public final c_Tile p_FindNextTeleporter(int t_startX,int t_startY){
		int t_sx=t_startX;
		int t_sy=t_startY;
		// scans row by row, wrapping around the 8x8 field
		do{
			t_sx+=1;
			if(t_sx>=8){
				t_sx=0;
				t_sy+=1;
			}
			if(t_sy>=8){
				t_sy=0;
			}
			c_Tile t_t=m_playfield[2][t_sx][t_sy];
			if(t_t!=null){
				if(c_Tile.m_IsIdOfClass(t_t.m_id,c_Tile.m_TELEPORTER)){
					return m_playfield[2][t_sx][t_sy];
				}
			}
		}while(!(false));
	}
	/**
	 * Queues the dynamite at delay 0, then grows a blast outwards in two opposite arms along one
	 * axis: with t_vertical (set for directions 8 and 16) the arms step x, otherwise y. Each round
	 * queues the destroyable piece in each live arm; an arm stops at the board edge, at an empty
	 * cell or at a non-destroyable piece. Rings get delays 10, 13, 16 and so on, and the loop ends
	 * after a round with no hit.
	 */
	public final int p_DetonateDynamite(c_Tile t_tile,boolean t_vertical){
		int t_explosion=0;
		// The next p_AddLevelState call is skipped, which leaves the snapshot to
		// p_UpdateDelayedItemsToDestroy once the queued blasts are done.
		m_skipNextSaveState=true;
		int t_dly=0;
		String t_effectName="Explode";
		c_ItemDelay.m_Destroy(t_tile,t_dly,t_effectName);
		t_dly+=10;
		// t_tx[i]==-1 marks a direction whose blast has stopped
		int[] t_tx=new int[]{t_tile.m_posX,t_tile.m_posX};
		int[] t_ty=new int[]{t_tile.m_posY,t_tile.m_posY};
		do{
			if(t_vertical){
				if(t_tx[0]>-1){
					t_tx[0]-=1;
				}
				if(t_tx[1]>-1){
					t_tx[1]+=1;
				}
			}else{
				if(t_tx[0]>-1){
					t_ty[0]-=1;
				}
				if(t_tx[1]>-1){
					t_ty[1]+=1;
				}
			}
			t_explosion=0;
			t_effectName="Explode";
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_1,1.0f,0.0f,-1);
			for(int t_i=0;t_i<=1;t_i=t_i+1){
				if(p_IsPositionAvailable(t_tx[t_i],t_ty[t_i]) && m_playfield[1][t_tx[t_i]][t_ty[t_i]]!=null && m_playfield[1][t_tx[t_i]][t_ty[t_i]].p_IsDestroyable()){
					c_ItemDelay.m_Destroy(m_playfield[1][t_tx[t_i]][t_ty[t_i]],t_dly,t_effectName);
					t_explosion=1;
				}else{
					t_tx[t_i]=-1;
				}
			}
			if(t_explosion!=0){
				t_dly+=3;
			}
		}while((t_explosion)!=0);
		return 0;
	}
	/**
	 * Runs each time the moving piece settles into a new cell: it reacts to the floor tile under
	 * the piece, then to the piece in the next cell along the direction, which the floor may just
	 * have changed.
	 */
	public final int p_ApplySpecialTiles(c_Tile t_tile){
		int t_arrowId=0;
		int t_tx=0;
		int t_ty=0;
		if(m_playfield[2][t_tile.m_posX][t_tile.m_posY]!=null){
			if(c_Tile.m_IsIdOfClass(m_playfield[2][t_tile.m_posX][t_tile.m_posY].m_id,c_Tile.m_ARROWS)){
				t_arrowId=m_playfield[2][t_tile.m_posX][t_tile.m_posY].m_id;
				// The arrow ids map straight to directions: 36 to 2, 33 to 4, 34 to 8 and 35 to
				// 16; the offsets are zeroed so the turn starts from the cell position.
				if(t_arrowId==36){
					m_moveDirection=2;
				}else{
					if(t_arrowId==33){
						m_moveDirection=4;
					}else{
						if(t_arrowId==34){
							m_moveDirection=8;
						}else{
							if(t_arrowId==35){
								m_moveDirection=16;
							}
						}
					}
				}
				t_tile.m_offX=0;
				t_tile.m_offY=0;
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_ROTATE_ARROW,1.0f,0.0f,-1);
			}else{
				if(c_Tile.m_IsIdOfClass(m_playfield[2][t_tile.m_posX][t_tile.m_posY].m_id,c_Tile.m_TELEPORTER)){
					// Teleporter: the piece leaves the board and a c_Teleporter carries it to the
					// next teleporter from p_FindNextTeleporter, keeping the current direction;
					// m_moveDirection 32 hands control to the teleport branch of p_DoMove.
					c_Tile t_nextTeleporter=p_FindNextTeleporter(t_tile.m_posX,t_tile.m_posY);
					c_tlEffect t_particleEffect=c_ParticleSystem.m_GetInstance().p_LaunchParticle("Transporter Tile",t_tile.p_GetScreenX(),t_tile.p_GetScreenY(),0);
					if(t_particleEffect!=null){
						m_particlesDynamic.p_AddLast23(t_particleEffect);
						t_particleEffect.p_SetZ(1.5f);
					}
					m_teleporter=c_Teleporter.m_Create(t_tile.p_GetScreenX(),t_tile.p_GetScreenY(),t_nextTeleporter.p_GetScreenX(),t_nextTeleporter.p_GetScreenY(),t_particleEffect,t_tile,t_nextTeleporter.m_posX,t_nextTeleporter.m_posY,m_moveDirection);
					p_RemoveTile(t_tile.m_posX,t_tile.m_posY,0.0f,1);
					m_moveDirection=32;
				}else{
					// The colour floor tile is used up: the piece is inked, the slide ends with
					// m_state 0 and a snapshot is taken here.
					if(c_Tile.m_IsIdOfClass(m_playfield[2][t_tile.m_posX][t_tile.m_posY].m_id,c_Tile.m_BLUR_OF_COLOR)){
						t_tile.m_offX=0;
						t_tile.m_offY=0;
						m_playfield[2][t_tile.m_posX][t_tile.m_posY]=null;
						t_tile.p_Ink();
						c_ParticleSystem.m_GetInstance().p_LaunchParticle("Recolour",t_tile.p_GetScreenX()+92,t_tile.p_GetScreenY()+92,0);
						m_state=0;
						c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_RECOLOUR_HIT,1.0f,0.0f,-1);
						p_AddLevelState();
					}else{
						// A floor tile with id 47 is switched to an id picked at random from
						// m_SPIKE_ACTIVATED; p_UpdateSpikes raises it once its cell is empty.
						if(m_playfield[2][t_tile.m_posX][t_tile.m_posY].m_id==47){
							m_playfield[2][t_tile.m_posX][t_tile.m_posY].m_id=c_Tile.m_SPIKE_ACTIVATED[(int)(bb_random.g_Rnd2(0.0f,(float)bb_std_lang.length(c_Tile.m_SPIKE_ACTIVATED)))];
						}
					}
				}
			}
		}
		// m_hoveredTile is the piece being moved, so a cup counts this cell toward its one-cell
		// limit.
		if(c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_CUP)){
			m_hoveredTile.m_moved+=1;
		}
		t_tx=t_tile.m_posX;
		t_ty=t_tile.m_posY;
		int t_moveDir=m_moveDirection;
		if(t_moveDir==2){
			t_tx-=1;
		}else{
			if(t_moveDir==4){
				t_tx+=1;
			}else{
				if(t_moveDir==8){
					t_ty-=1;
				}else{
					if(t_moveDir==16){
						t_ty+=1;
					}else{
						// Any other direction, such as 32, sets x to -1, which fails the bounds
						// check below.
						t_tx=-1;
					}
				}
			}
		}
		if(p_IsPositionAvailable(t_tx,t_ty)){
			if(m_playfield[1][t_tx][t_ty]!=null){
				// A non-cup piece hitting a cup hands the move over: the cup becomes m_hoveredTile
				// with m_moved 0 and continues in the same direction. Dynamite is blasted across
				// the move axis, and a stop sign is destroyed at factor 0.25 with gold and ends
				// the slide.
				if(c_Tile.m_IsIdOfClass(m_playfield[1][t_tx][t_ty].m_id,c_Tile.m_CUP) && !c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_CUP)){
					m_hoveredTile=m_playfield[1][t_tx][t_ty];
					m_hoveredTile.m_moved=0;
				}else{
					if(c_Tile.m_IsIdOfClass(m_playfield[1][t_tx][t_ty].m_id,c_Tile.m_DYNAMITE)){
						p_DetonateDynamite(m_playfield[1][t_tx][t_ty],m_moveDirection==8 || m_moveDirection==16);
					}else{
						if(c_Tile.m_IsIdOfClass(m_playfield[1][t_tx][t_ty].m_id,c_Tile.m_STOP_SIGN)){
							m_hoveredTile.m_offX=0;
							m_hoveredTile.m_offY=0;
							String t_effectName="Explode";
							c_ParticleSystem.m_GetInstance().p_LaunchParticle(t_effectName,m_playfield[1][t_tx][t_ty].p_GetScreenX()+92,m_playfield[1][t_tx][t_ty].p_GetScreenY()+92,0);
							p_RemoveTile(t_tx,t_ty,0.25f,1);
							m_state=0;
							c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_1,1.0f,0.0f,-1);
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * Advances the sliding piece 61 units per call along m_moveDirection. When the offset reaches
	 * a full cell (184 across, 185 down) the piece moves to the next layer-1 cell and keeps the
	 * remainder: offX 0, -61, -122, -183, -244 becomes -60 at x-1 on the fourth call. On entering
	 * a cell it collects any coin there and applies special tiles.
	 */
	public final int p_DoMove(){
		boolean t_teleportItem=false;
		m_lastMovedTile=m_hoveredTile;
		int t_moveDir=m_moveDirection;
		if(t_moveDir==2){
			m_hoveredTile.m_offX-=61;
			if(m_hoveredTile.m_offX<=-184){
				m_hoveredTile.m_offX+=184;
				m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=null;
				m_hoveredTile.m_posX-=1;
				m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=m_hoveredTile;
				p_UpdateUnderlayingCoins(m_hoveredTile.m_posX,m_hoveredTile.m_posY);
				p_ApplySpecialTiles(m_hoveredTile);
			}
		}else{
			if(t_moveDir==4){
				m_hoveredTile.m_offX+=61;
				if(m_hoveredTile.m_offX>=184){
					m_hoveredTile.m_offX-=184;
					m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=null;
					m_hoveredTile.m_posX+=1;
					m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=m_hoveredTile;
					p_UpdateUnderlayingCoins(m_hoveredTile.m_posX,m_hoveredTile.m_posY);
					p_ApplySpecialTiles(m_hoveredTile);
				}
			}else{
				if(t_moveDir==8){
					m_hoveredTile.m_offY-=61;
					if(m_hoveredTile.m_offY<=-185){
						m_hoveredTile.m_offY+=185;
						m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=null;
						m_hoveredTile.m_posY-=1;
						m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=m_hoveredTile;
						p_UpdateUnderlayingCoins(m_hoveredTile.m_posX,m_hoveredTile.m_posY);
						p_ApplySpecialTiles(m_hoveredTile);
					}
				}else{
					if(t_moveDir==16){
						m_hoveredTile.m_offY+=61;
						if(m_hoveredTile.m_offY>=185){
							m_hoveredTile.m_offY-=185;
							m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=null;
							m_hoveredTile.m_posY+=1;
							m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=m_hoveredTile;
							p_UpdateUnderlayingCoins(m_hoveredTile.m_posX,m_hoveredTile.m_posY);
							p_ApplySpecialTiles(m_hoveredTile);
						}
					}else{
						if(t_moveDir==32){
							if(m_teleporter!=null){
								// Once the teleporter arrives, the piece lands only if the cell
								// past the exit in the stored direction is free or holds a
								// destroyable piece with the same id, which sets up a match;
								// otherwise the teleporter reverses.
								if(m_teleporter.p_DestinationReached()){
									int t_dx=m_teleporter.m_mapDX;
									int t_dy=m_teleporter.m_mapDY;
									int t_teleportDir=m_teleporter.m_direction;
									if(t_teleportDir==2){
										t_dx-=1;
									}else{
										if(t_teleportDir==4){
											t_dx+=1;
										}else{
											if(t_teleportDir==8){
												t_dy-=1;
											}else{
												if(t_teleportDir==16){
													t_dy+=1;
												}
											}
										}
									}
									t_teleportItem=p_IsItPossibleToMoveItemTo(t_dx,t_dy);
									if(p_IsPositionAvailable(t_dx,t_dy) && m_playfield[1][t_dx][t_dy]!=null && m_playfield[1][t_dx][t_dy].p_IsDestroyable() && m_playfield[1][t_dx][t_dy].m_id==m_hoveredTile.m_id){
										t_teleportItem=true;
									}
									if(t_teleportItem){
										c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_SWOOSH_1,1.0f,0.0f,-1);
										m_hoveredTile.m_offX=0;
										m_hoveredTile.m_offY=0;
										// Clears the source cell; factor 0 adds no points.
										p_RemoveTile(m_hoveredTile.m_posX,m_hoveredTile.m_posY,0.0f,1);
										m_hoveredTile.m_posX=m_teleporter.m_mapDX;
										m_hoveredTile.m_posY=m_teleporter.m_mapDY;
										m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=m_hoveredTile;
										m_moveDirection=m_teleporter.m_direction;
										if(m_teleporter.m_particleEffect!=null){
											m_teleporter.m_particleEffect.p_SoftKill();
										}
										m_teleporter.m_particleEffect=null;
										m_teleporter=null;
									}else{
										m_teleporter.p_Reverse();
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * False when either cell is off the board or empty.
	 */
	public final boolean p_AreTheTilesTheSame(int t_x1,int t_y1,int t_x2,int t_y2){
		return p_IsPositionAvailable(t_x1,t_y1) && p_IsPositionAvailable(t_x2,t_y2) && m_playfield[1][t_x1][t_y1]!=null && m_playfield[1][t_x2][t_y2]!=null && m_playfield[1][t_x1][t_y1].m_id==m_playfield[1][t_x2][t_y2].m_id;
	}
	/**
	 * Called when the slide stops. From the stopped piece it walks along m_moveDirection while the
	 * next piece has the same id, marking the run, and t_tileCount ends as the run's length.
	 * Marked pieces are removed at factor count*(combo+1), except under ice, where only the ice
	 * breaks. In parrot mode a failed hit inks both pieces instead. Messages and achievements
	 * follow the run length and the combo counter.
	 */
	public final int p_RemoveMatches(){
		int t_posX=m_hoveredTile.m_posX;
		int t_posY=m_hoveredTile.m_posY;
		boolean[][] t_matches=c_ArrayUtil2D.m_CreateArray(8,8);
		int t_tileCount=1;
		// A stopped piece that isn't destroyable ends the matching, and m_comboCounter keeps its
		// value.
		if(m_playfield[1][t_posX][t_posY].p_IsDestroyable()){
			boolean t_matched=false;
			int t_moveDir=m_moveDirection;
			if(t_moveDir==2){
				while(p_AreTheTilesTheSame(t_posX,t_posY,t_posX-1,t_posY)){
					t_matches[t_posX][t_posY]=true;
					t_matches[t_posX-1][t_posY]=true;
					t_posX-=1;
					t_tileCount+=1;
					t_matched=true;
				}
				// Parrot mode: with no match, if the next piece is destroyable both pieces get
				// p_Ink and a flash is drawn on the edge between them.
				if(m_parrot && !t_matched){
					if(t_posX>0){
						if(m_playfield[1][t_posX-1][t_posY]!=null){
							if(m_playfield[1][t_posX-1][t_posY].p_IsDestroyable()){
								m_playfield[1][t_posX][t_posY].p_Ink();
								m_playfield[1][t_posX-1][t_posY].p_Ink();
								c_ParticleSystem.m_GetInstance().p_LaunchParticle("FlashVertical",m_playfield[1][t_posX][t_posY].p_GetScreenX() - 10,m_playfield[1][t_posX][t_posY].p_GetScreenY()+92,0);
							}
						}
					}
				}
			}else{
				if(t_moveDir==4){
					while(p_AreTheTilesTheSame(t_posX,t_posY,t_posX+1,t_posY)){
						t_matches[t_posX][t_posY]=true;
						t_matches[t_posX+1][t_posY]=true;
						t_posX+=1;
						t_tileCount+=1;
						t_matched=true;
					}
					if(m_parrot && !t_matched){
						if(t_posX+1<8){
							if(m_playfield[1][t_posX+1][t_posY]!=null){
								if(m_playfield[1][t_posX+1][t_posY].p_IsDestroyable()){
									m_playfield[1][t_posX][t_posY].p_Ink();
									m_playfield[1][t_posX+1][t_posY].p_Ink();
									c_ParticleSystem.m_GetInstance().p_LaunchParticle("FlashVertical",m_playfield[1][t_posX][t_posY].p_GetScreenX() + 184 - 10,m_playfield[1][t_posX][t_posY].p_GetScreenY()+92,0);
								}
							}
						}
					}
				}else{
					if(t_moveDir==8){
						while(p_AreTheTilesTheSame(t_posX,t_posY,t_posX,t_posY-1)){
							t_matches[t_posX][t_posY]=true;
							t_matches[t_posX][t_posY-1]=true;
							t_posY-=1;
							t_tileCount+=1;
							t_matched=true;
						}
						if(m_parrot && !t_matched){
							if(t_posY>0){
								if(m_playfield[1][t_posX][t_posY-1]!=null){
									if(m_playfield[1][t_posX][t_posY-1].p_IsDestroyable()){
										m_playfield[1][t_posX][t_posY].p_Ink();
										m_playfield[1][t_posX][t_posY-1].p_Ink();
										c_ParticleSystem.m_GetInstance().p_LaunchParticle("FlashHorizontal",m_playfield[1][t_posX][t_posY].p_GetScreenX() + 92,m_playfield[1][t_posX][t_posY].p_GetScreenY()-10,0);
									}
								}
							}
						}
					}else{
						if(t_moveDir==16){
							while(p_AreTheTilesTheSame(t_posX,t_posY,t_posX,t_posY+1)){
								t_matches[t_posX][t_posY]=true;
								t_matches[t_posX][t_posY+1]=true;
								t_posY+=1;
								t_tileCount+=1;
								t_matched=true;
							}
							if(m_parrot && !t_matched){
								if(t_posY+1<8){
									if(m_playfield[1][t_posX][t_posY+1]!=null){
										if(m_playfield[1][t_posX][t_posY+1].p_IsDestroyable()){
											m_playfield[1][t_posX][t_posY].p_Ink();
											m_playfield[1][t_posX][t_posY+1].p_Ink();
											c_ParticleSystem.m_GetInstance().p_LaunchParticle("FlashHorizontal",m_playfield[1][t_posX][t_posY].p_GetScreenX() + 92,m_playfield[1][t_posX][t_posY].p_GetScreenY()+185-10,0);
										}
									}
								}
							}
						}
					}
				}
			}
			// A run of 4 or more gets one message and exactly 3 gets another; runs of 2 or more
			// are reported as a match.
			if(t_tileCount>=4){
				c_MessageSystem.m_CreateImageMessage(c_ImageGameMessage.m_bamo,0,2.0f,0,null,"");
			}else{
				if(t_tileCount>=3){
					c_MessageSystem.m_CreateImageMessage(c_ImageGameMessage.m_nice,0,2.0f,0,null,"");
				}
			}
			if(t_tileCount>=2){
				c_AchievementMgr.m_GetInstance().p_ReportMatch(t_tileCount);
			}
			float t_ex=0.0f;
			float t_ey=0.0f;
			int t_ec=0;
			boolean t_somethingMatched=false;
			for(int t_x=0;t_x<=7;t_x=t_x+1){
				for(int t_y=0;t_y<=7;t_y=t_y+1){
					if(t_matches[t_x][t_y]){
						t_somethingMatched=true;
						String t_effectName="Explode";
						if(m_playfield[2][t_x][t_y]!=null && c_Tile.m_IsIdOfClass(m_playfield[2][t_x][t_y].m_id,c_Tile.m_ICE_BLOCK)){
							m_state=0;
							c_ParticleSystem.m_GetInstance().p_LaunchParticle(t_effectName,m_playfield[1][t_x][t_y].p_GetScreenX()+92,m_playfield[1][t_x][t_y].p_GetScreenY()+92,0);
							m_playfield[2][t_x][t_y]=null;
							c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_ICEBREAK,1.0f,0.0f,-1);
							p_AddLevelState();
						}else{
							t_ec+=1;
							t_ex+=(float)(m_playfield[1][t_x][t_y].p_GetScreenX()+92);
							t_ey+=(float)(m_playfield[1][t_x][t_y].p_GetScreenY()+92);
							// Factor example: a run of 3 with m_comboCounter 1 gives 3*2=6, so
							// each piece scores 150 and a golden field under it 420.
							p_RemoveTile(t_x,t_y,(float)(t_tileCount)*1.0f*(float)(m_comboCounter+1),1);
						}
					}
				}
			}
			if(t_somethingMatched){
				// The final explosion is placed at the average centre of the pieces that were
				// removed.
				t_ex/=(float)(t_ec);
				t_ey/=(float)(t_ec);
				c_ParticleSystem.m_GetInstance().p_LaunchParticle("Explode",(int)(t_ex),(int)(t_ey),0);
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_EXPLOSION_1,1.0f,0.0f,-1);
				p_Shake();
				c_GameEventSystem.m_PushEvent(c_GameEventTalk.m_Create(1));
				// The combo counter rises on each matching stop: it is shown from 2, bronze is
				// reported at 3, silver at 5, and gold at 7 and every stop after.
				m_comboCounter+=1;
				if(m_comboCounter>1){
					c_MessageSystem.m_CreateCombo(m_comboCounter);
				}
				if(m_comboCounter==3){
					c_AchievementMgr.m_GetInstance().p_ReportBronzeCombo();
				}
				if(m_comboCounter==5){
					c_AchievementMgr.m_GetInstance().p_ReportSilverCombo();
				}
				if(m_comboCounter>=7){
					c_AchievementMgr.m_GetInstance().p_ReportGoldCombo();
				}
			}else{
				m_comboCounter=0;
			}
		}
		return 0;
	}
	/**
	 * An activated spike on layer 2 moves up into layer 1 when no piece sits over it, becoming a
	 * piece and leaving its floor cell empty.
	 */
	public final int p_UpdateSpikes(){
		for(int t_x=0;t_x<=7;t_x=t_x+1){
			for(int t_y=0;t_y<=7;t_y=t_y+1){
				if(m_playfield[2][t_x][t_y]!=null){
					if(m_playfield[2][t_x][t_y].m_id==c_Tile.m_SPIKE_ACTIVATED[0] || m_playfield[2][t_x][t_y].m_id==c_Tile.m_SPIKE_ACTIVATED[1]){
						if(m_playfield[1][t_x][t_y]==null){
							m_playfield[1][t_x][t_y]=m_playfield[2][t_x][t_y];
							m_playfield[1][t_x][t_y].m_id=m_playfield[2][t_x][t_y].m_id;
							m_playfield[2][t_x][t_y]=null;
							c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_SPIKE,1.0f,0.0f,-1);
						}
					}
				}
			}
		}
		return 0;
	}
	/**
	 * True as soon as two horizontally or vertically adjacent pieces share an id and the first one
	 * is destroyable; p_MoveTilesAround uses it for the one-off smash hint.
	 */
	public final boolean p_AreThereAnyMatchesLeft(){
		boolean t_found=true;
		for(int t_x=0;t_x<=7;t_x=t_x+1){
			for(int t_y=0;t_y<=7;t_y=t_y+1){
				if(t_x<=6){
					if(m_playfield[1][t_x][t_y]!=null && m_playfield[1][t_x+1][t_y]!=null && m_playfield[1][t_x][t_y].p_IsDestroyable() && m_playfield[1][t_x][t_y].m_id==m_playfield[1][t_x+1][t_y].m_id){
						return t_found;
					}
				}
				if(t_y<=6){
					if(m_playfield[1][t_x][t_y]!=null && m_playfield[1][t_x][t_y+1]!=null && m_playfield[1][t_x][t_y].p_IsDestroyable() && m_playfield[1][t_x][t_y].m_id==m_playfield[1][t_x][t_y+1].m_id){
						return t_found;
					}
				}
			}
		}
		return false;
	}
	/**
	 * One step of the slide per call. The piece advances while its target cell is free or a
	 * teleport is under way; once neither holds it settles: matches and spikes are resolved, input
	 * state resets, a snapshot is taken if m_state is still non-zero (branches that already set it
	 * to 0 took their own or none), completion is checked and the smash hint may appear.
	 */
	public final int p_MoveTilesAround(){
		if(p_IsMovingPossible() || m_moveDirection==32){
			p_DoMove();
		}
		// p_IsMovingPossible is asked again after p_DoMove because the step may have moved the
		// piece into a new cell or switched m_hoveredTile to a cup.
		if(!p_IsMovingPossible() && m_moveDirection!=32){
			m_hoveredTile.m_offX=0;
			m_hoveredTile.m_offY=0;
			p_RemoveMatches();
			p_UpdateSpikes();
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_COLLISION,1.0f,0.0f,-1);
			m_selected=false;
			m_hoveredTile=null;
			if(m_state!=0){
				m_state=0;
				p_AddLevelState();
			}else{
				m_state=0;
			}
			p_CheckForLevelCompleted();
			if(c_UserProfile.m_currentUser.m_tutorialSmashHint){
				if(p_AreThereAnyMatchesLeft()){
					c_GameEventRequester t_ev=c_GameEventRequester.m_Create(bb_localization.g__("levelHints","smashHint").p_ToString(),0,"",null,-1.0f,-1.0f);
					c_GameEventSystem.m_PushEvent(t_ev);
					c_UserProfile.m_currentUser.m_tutorialSmashHint=false;
				}
			}
		}
		return 0;
	}
	/**
	 * Upward shift applied to the pointer's y while a tool is placed in state 2.
	 */
	float m_selectedOffsetY=0.0f;
	public final float p_GetX2(){
		float t_x=(float)(m_pointer.m_mouse.p_GetX(0));
		if(m_state==2){
		}
		return t_x;
	}
	public final float p_GetY2(){
		float t_y=(float)(m_pointer.m_mouse.p_GetY(0));
		if(m_state==2){
			t_y-=m_selectedOffsetY;
		}
		return t_y;
	}
	/**
	 * Uses the shifted pointer against a field 1472 wide and 1480 tall, which is 8 cells of 184
	 * and of 185.
	 */
	public final boolean p_IsPointerOverPlayfield(){
		return p_GetX2()>(float)(c_Tile.m_PLAYFIELD_OFFSET_X) && p_GetY2()>(float)(c_Tile.m_PLAYFIELD_OFFSET_Y) && p_GetX2()<(float)(c_Tile.m_PLAYFIELD_OFFSET_X+1472) && p_GetY2()<(float)(c_Tile.m_PLAYFIELD_OFFSET_Y+1480);
	}
	/**
	 * True while the cell under the shifted pointer is a valid target for the held tool; it drives
	 * both the drop and the highlight box.
	 */
	boolean m_hoverSpecialItem=false;
	/**
	 * State 2: the lifted tool follows the pointer. Over the board the cell is tested against the
	 * tool's rule; on release a valid target gets the tool's action and a snapshot, and an invalid
	 * one raises the tool's slot count and puts the tool back at its own position. Off the board a
	 * release puts the tool back, raising the slot count only for a tool at (9,9).
	 */
	public final int p_UpdateSpecialItems(){
		if(p_IsPointerOverPlayfield()){
			m_pointer.p_Hide();
			int t_x=p_GetPosXFromScreenX((int)(p_GetX2()),true);
			int t_y=p_GetPosYFromScreenY((int)(p_GetY2()),true);
			m_hoverSpecialItem=false;
			if(t_y!=-1 && t_x!=-1){
				c_Tile t_tile=m_playfield[1][t_x][t_y];
				c_Tile t_specialTile=m_playfield[2][t_x][t_y];
				// The hammer accepts any piece that is not a letter or special block and not on a
				// teleporter, or its own empty starting cell; the stop sign needs an empty cell,
				// the brush an inkable piece and the rotate arrow a layer-2 arrow.
				if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_HAMMER)){
					if((t_tile==null || !c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_LETTER)) && (t_specialTile==null || !c_Tile.m_IsIdOfClass(t_specialTile.m_id,c_Tile.m_TELEPORTER)) && (t_tile==null || !c_Tile.m_IsIdOfClass(t_tile.m_id,c_Tile.m_SPECIAL_BLOCKS)) && (m_playfield[1][t_x][t_y]!=null || t_x==m_hoveredTile.m_posX && t_y==m_hoveredTile.m_posY)){
						m_hoverSpecialItem=true;
					}
				}else{
					if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_STOP_SIGN)){
						if(m_playfield[1][t_x][t_y]==null){
							m_hoverSpecialItem=true;
						}
					}else{
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_BRUSH)){
							if(m_playfield[1][t_x][t_y]!=null && m_playfield[1][t_x][t_y].p_IsInkable()){
								m_hoverSpecialItem=true;
							}
						}else{
							if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_ROTATE_ARROW)){
								if(m_playfield[2][t_x][t_y]!=null && c_Tile.m_IsIdOfClass(m_playfield[2][t_x][t_y].m_id,c_Tile.m_ARROWS)){
									m_hoverSpecialItem=true;
								}
							}
						}
					}
				}
				if(m_pointer.p_IsMouseDown(0)==0){
					if(m_hoverSpecialItem){
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_HAMMER)){
							m_hoveredTile.m_posX=t_x;
							m_hoveredTile.m_posY=t_y;
							// A hammer over a piece smashes it, taking ice and piece together at
							// factor 0.1 or the bare piece at 0.25; dropped on its own empty cell
							// it is just put back.
							if(m_playfield[1][t_x][t_y]!=null && !c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_SPECIAL_BLOCKS)){
								c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_HAMMER_DESTROY,1.0f,0.0f,-1);
								if(t_specialTile!=null && c_Tile.m_IsIdOfClass(t_specialTile.m_id,c_Tile.m_ICE_BLOCK)){
									p_Shake();
									c_ParticleSystem.m_GetInstance().p_LaunchParticle("Explode",m_hoveredTile.p_GetScreenX(),m_hoveredTile.p_GetScreenY(),0);
									m_playfield[2][t_x][t_y]=null;
									p_RemoveTile(t_x,t_y,0.1f,1);
								}else{
									p_Shake();
									c_ParticleSystem.m_GetInstance().p_LaunchParticle("Explode",m_hoveredTile.p_GetScreenX()+92,m_hoveredTile.p_GetScreenY()+92,0);
									p_RemoveTile(t_x,t_y,0.25f,1);
								}
								m_hoveredTile=null;
								p_CheckForLevelCompleted();
								c_AchievementMgr.m_GetInstance().p_ReportHammerUsed();
							}else{
								m_playfield[1][t_x][t_y]=m_hoveredTile;
								c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_HAMMER,1.0f,0.0f,-1);
							}
						}else{
							if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_STOP_SIGN)){
								// (9,9) lies outside the 8x8 board but inside the 10x10 array; a
								// stop sign placed from there reports the hand achievement.
								if(m_hoveredTile.m_posX==9 && m_hoveredTile.m_posY==9){
									c_AchievementMgr.m_GetInstance().p_ReportHandUsed();
								}
								m_hoveredTile.m_posX=t_x;
								m_hoveredTile.m_posY=t_y;
								m_playfield[1][t_x][t_y]=m_hoveredTile;
								m_hoveredTile=null;
								m_selected=false;
							}else{
								if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_BRUSH)){
									c_ParticleSystem.m_GetInstance().p_LaunchParticle("Recolour",m_playfield[1][t_x][t_y].p_GetScreenX()+92,m_playfield[1][t_x][t_y].p_GetScreenY()+92,0);
									m_playfield[1][t_x][t_y].p_Ink();
									c_AchievementMgr.m_GetInstance().p_ReportBrushUsed();
									m_selected=false;
									m_hoveredTile=null;
									c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_RECOLOUR_BRUSH,1.0f,0.0f,-1);
								}else{
									if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_ROTATE_ARROW)){
										m_selected=false;
										m_hoveredTile=null;
										m_playfield[2][t_x][t_y].p_Rotate();
										c_AchievementMgr.m_GetInstance().p_ReportArrowUsed();
										c_ParticleSystem.m_GetInstance().p_LaunchParticle("Recolour",m_playfield[2][t_x][t_y].p_GetScreenX()+92,m_playfield[2][t_x][t_y].p_GetScreenY()+92,0);
									}
								}
							}
						}
						p_AddLevelState();
					}else{
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_HAMMER)){
							m_scene.m_slots.m_buttons[1].p_IncreaseCount();
							c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_HAMMER,1.0f,0.0f,-1);
						}
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_STOP_SIGN)){
							m_scene.m_slots.m_buttons[2].p_IncreaseCount();
						}
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_ROTATE_ARROW)){
							m_scene.m_slots.m_buttons[3].p_IncreaseCount();
						}
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_BRUSH)){
							m_scene.m_slots.m_buttons[4].p_IncreaseCount();
						}
						m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=m_hoveredTile;
						m_selected=false;
						m_hoveredTile=null;
					}
					m_pointer.p_Show();
					m_state=0;
				}
			}
		}else{
			m_pointer.p_Show();
			if(m_pointer.p_IsMouseDown(0)==0){
				if(m_hoveredTile!=null){
					if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_HAMMER)){
						c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_HAMMER,1.0f,0.0f,-1);
					}
					if(m_hoveredTile.m_posX==9 && m_hoveredTile.m_posY==9){
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_HAMMER)){
							m_scene.m_slots.m_buttons[1].p_IncreaseCount();
						}
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_STOP_SIGN)){
							m_scene.m_slots.m_buttons[2].p_IncreaseCount();
						}
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_ROTATE_ARROW)){
							m_scene.m_slots.m_buttons[3].p_IncreaseCount();
						}
						if(c_Tile.m_IsIdOfClass(m_hoveredTile.m_id,c_Tile.m_BRUSH)){
							m_scene.m_slots.m_buttons[4].p_IncreaseCount();
						}
					}
					m_playfield[1][m_hoveredTile.m_posX][m_hoveredTile.m_posY]=m_hoveredTile;
					m_selected=false;
					m_hoveredTile=null;
					m_state=0;
				}
			}
		}
		return 0;
	}
	/**
	 * Once completion is flagged and every flying coin is gone, it waits 61 calls and then returns
	 * true once, clearing the flag so the result fires a single time.
	 */
	public final boolean p_IsLevelCompleted(){
		boolean t_completed=false;
		if(m_levelCompleted){
			if(c_Coin.m_coinList.p_Count()<=0){
				m_levelCompleteDelay+=1;
				if(m_levelCompleteDelay>60){
					m_levelCompleted=false;
					t_completed=true;
				}
			}
		}
		return t_completed;
	}
	/**
	 * Per-frame driver: runs the tutorial script, the hand, the coin hint and the state handler,
	 * then handles completion and the move and time limits. Completion stores the score in the
	 * profile, saves it and moves the current level on.
	 */
	public final int p_Update3(){
		// Undo tutorial timeline in calls: at 2 a snapshot is taken and input pauses in state 3,
		// at 60 the hand points at the piece at (3,5), at 65 that piece is selected with direction
		// 8, at 90 it starts sliding, and at 170 the event for slot 0 is pushed.
		if(m_tutorialUndo>0){
			m_tutorialUndo+=1;
			int t_tutorialStep=m_tutorialUndo;
			if(t_tutorialStep==2){
				p_AddLevelState();
				m_state=3;
			}else{
				if(t_tutorialStep==60){
					m_hand=(new c_Hand().m_Hand_new());
					m_hand.p_SetClickPosition(m_playfield[1][3][5].p_GetScreenX()+150,m_playfield[1][3][5].p_GetScreenY()-100);
					m_hand.p_PlayAnimation("undo",false);
				}else{
					if(t_tutorialStep==65){
						m_hoveredTile=m_playfield[1][3][5];
						m_selected=true;
						m_arrowDirection=8;
						m_moveDirection=8;
					}else{
						if(t_tutorialStep==90){
							m_hoveredTile=m_playfield[1][3][5];
							m_state=1;
							m_selected=false;
							m_arrowDirection=1;
							m_moveDirection=8;
						}else{
							if(t_tutorialStep==170){
								c_GameEventSystem.m_PushEvent(m_scene.m_slots.p_InitSlot(0));
							}
						}
					}
				}
			}
		}
		if(m_hand!=null){
			m_hand.p_OnUpdate(1.0f);
			if(m_pointer.p_IsMouseHit(0)!=0){
				m_hand.p_Destroy();
			}
			if(m_hand.p_IsDestroyed()){
				m_hand=null;
			}
		}
		// Once the hint timer is below 0 it is reset and a "Hint" effect appears at a randomly
		// chosen layer-0 coin; with no coins nothing is shown.
		if(m_coinHintTimer<0){
			p_ResetHintTimer();
			c_List39 t_pos=(new c_List39().m_List_new());
			for(int t_x2=0;t_x2<=7;t_x2=t_x2+1){
				for(int t_y2=0;t_y2<=7;t_y2=t_y2+1){
					if(m_playfield[0][t_x2][t_y2]!=null){
						t_pos.p_AddLast39(new int[]{m_playfield[0][t_x2][t_y2].p_GetScreenX()+80,m_playfield[0][t_x2][t_y2].p_GetScreenY()+80});
					}
				}
			}
			int[][] t_arr=t_pos.p_ToArray();
			if(t_arr.length!=0){
				int[] t_el=t_arr[(int)(bb_random.g_Rnd3((float)bb_std_lang.length(t_arr)))];
				if(t_el.length!=0){
					c_ParticleSystem.m_GetInstance().p_LaunchParticle("Hint",t_el[0],t_el[1],0);
				}
			}
		}
		int t_stateId=m_state;
		if(t_stateId==0){
			p_WaitingForPlayersNextMove();
		}else{
			if(t_stateId==1){
				p_MoveTilesAround();
				if(m_teleporter!=null){
					m_teleporter.p_Update3();
				}
			}else{
				if(t_stateId==2){
					p_UpdateSpecialItems();
				}
			}
		}
		if(p_IsLevelCompleted()){
			// On the last level the completion event goes to the game-completed achievement
			// instead of being pushed.
			if(c_Game.m_GetInstance().p_GetCurrentLevel()+1>=m_levelCount){
				c_AchievementMgr.m_GetInstance().p_ReportGameCompleted(c_GameEventLevelCompleted.m_Create());
			}else{
				c_GameEventSystem.m_PushEvent(c_GameEventLevelCompleted.m_Create());
			}
			m_scene.m_timerStopped=true;
			c_UserProfile.m_currentUser.p_AddLevelScore(c_Game.m_GetInstance().p_GetIslandName(),m_id,m_levelscore,m_timer,m_moves,m_coinsCollected,m_allCoins);
			c_UserProfile.m_Save();
			c_Game.m_GetInstance().p_SetCurrentLevel(m_id+1);
			m_levelFinished=true;
			m_hand=null;
		}
		// The limits are checked only while idle in state 0 and not yet completed, so a slide that
		// uses the last move still finishes first; m_levelFinished keeps the checks from firing
		// twice.
		if(!m_levelFinished){
			if(!m_levelCompleted){
				if(m_state==0){
					if(m_requiredMoves>0){
						if(m_moves>=m_requiredMoves){
							c_GameEventSystem.m_PushEvent(c_GameEventOutOfMoves.m_Create());
							m_levelFinished=true;
						}
					}
					if(p_IsLevelWithTimer()>0){
						if(p_GetRemainingTimeInSecs()<=0){
							c_GameEventSystem.m_PushEvent(c_GameEventOutOfTime.m_Create());
							m_levelFinished=true;
						}
					}
				}
			}
		}
		return 0;
	}
	int m_playTickSound=0;
	/**
	 * Moves pending points into the shown score, 10 per call while at least 10 remain and then the
	 * rest at once, with a tick sound every fifth step of 10. Pending 25 shows +10, +10 and +5
	 * over three calls.
	 */
	public final int p_UpdateScore(){
		if(m_addLevelScore>=10){
			m_levelscore+=10;
			m_addLevelScore-=10;
			m_score.p_UpdateScore2(m_levelscore,m_globalscore);
			m_playTickSound+=1;
			if((m_playTickSound%5)==0){
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_TICK_1,1.0f,0.0f,-1);
			}
		}else{
			if(m_addLevelScore>0){
				m_levelscore+=m_addLevelScore;
				m_addLevelScore=0;
				m_score.p_UpdateScore2(m_levelscore,m_globalscore);
			}
		}
		return 0;
	}
	/**
	 * Outlines the target cell when the drop is valid, snapping the shifted pointer to the cell
	 * origin, then draws the held tool at three times its size, offset by half its scaled size
	 * from the shifted pointer.
	 */
	public final int p_RenderSpecialItem(){
		int t_posX=0;
		int t_posY=0;
		int t_x=0;
		int t_y=0;
		if(m_hoverSpecialItem){
			t_posX=p_GetPosXFromScreenX((int)(p_GetX2()),true);
			t_posY=p_GetPosYFromScreenY((int)(p_GetY2()),true);
			if(t_posX>-1 && t_posY>-1){
				t_x=p_GetPosXFromScreenX((int)(p_GetX2()),true)*184+c_Tile.m_PLAYFIELD_OFFSET_X;
				t_y=p_GetPosYFromScreenY((int)(p_GetY2()),true)*185+c_Tile.m_PLAYFIELD_OFFSET_Y;
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate((float)(t_x-20),(float)(t_y-20));
				bb_graphics.g_Scale(2.0f,2.0f);
				bb_graphics.g_DrawImage(m_hoverBox,0.0f,0.0f,0);
				bb_graphics.g_PopMatrix();
			}
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(p_GetX2()-(float)(m_tiles.p_Width()*3/2),p_GetY2()-(float)(m_tiles.p_Height()*3/2));
		bb_graphics.g_Scale(3.0f,3.0f);
		bb_graphics.g_DrawImage(m_tiles,0.0f,0.0f,m_hoveredTile.m_id);
		bb_graphics.g_PopMatrix();
		return 0;
	}
	/**
	 * Overlay drawn after the board: the hover box while the button is held in state 0, the
	 * direction arrow beside the piece turned for its direction, the held tool in state 2, and the
	 * teleporter in flight.
	 */
	public final void p_OnRenderForeGround(){
		if(m_hoveredTile!=null){
			if(m_state==0 && m_pointer.p_IsMouseDown(0)!=0){
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate((float)(m_hoveredTile.p_GetScreenX()-20),(float)(m_hoveredTile.p_GetScreenY()-20));
				bb_graphics.g_Scale(2.0f,2.0f);
				bb_graphics.g_DrawImage(m_hoverBox,0.0f,0.0f,0);
				bb_graphics.g_PopMatrix();
			}
			if(m_arrowDirection!=1){
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate((float)(m_hoveredTile.p_GetScreenX()+92),(float)(m_hoveredTile.p_GetScreenY()+92));
				int t_arrowDir=m_arrowDirection;
				if(t_arrowDir==4){
					bb_graphics.g_Translate(189.0f,-20.0f);
					bb_graphics.g_Rotate(180.0f);
				}else{
					if(t_arrowDir==2){
						bb_graphics.g_Translate(-219.0f,-20.0f);
						bb_graphics.g_Rotate(0.0f);
					}else{
						if(t_arrowDir==16){
							bb_graphics.g_Translate(-10.0f,185.0f);
							bb_graphics.g_Rotate(90.0f);
						}else{
							if(t_arrowDir==8){
								bb_graphics.g_Translate(-15.0f,-210.0f);
								bb_graphics.g_Rotate(270.0f);
							}
						}
					}
				}
				bb_graphics.g_Scale(2.0f,2.0f);
				// Alpha 0.8 + 0.2 sin, with one full cycle every 720 ms.
				bb_graphics.g_SetAlpha(0.8f+(float)Math.sin((double)(bb_app.g_Millisecs()/2)*bb_std_lang.D2R)*0.2f);
				bb_graphics.g_DrawImage(m_arrows,0.0f,0.0f,0);
				bb_graphics.g_SetAlpha(1.0f);
				bb_graphics.g_PopMatrix();
			}
			if(m_state==2){
				p_RenderSpecialItem();
			}
		}
		if(m_teleporter!=null){
			m_teleporter.p_Render();
		}
	}
	/**
	 * Ignored once the level is completed. In state 0 the newest snapshot is dropped and the one
	 * before it is restored, staying in the list for later undos; in other states the newest is
	 * restored without being dropped. With nothing left to restore the level restarts. Restoring
	 * reads the score int, then p_Load2, and takes back one move.
	 */
	public final int p_Undo(){
		m_skipNextSaveState=false;
		if(!m_levelCompleted){
			if(m_levelStates.p_Count()==0){
				p_Restart(false);
			}else{
				c_Stream t_state=m_levelStates.p_Last();
				// Snapshots are read again from the start each time one is restored.
				t_state.p_Seek(0);
				if(m_state==0){
					if(t_state!=null){
						m_levelStates.p_Remove20(t_state);
					}
					if(m_levelStates.p_Count()==0){
						p_Restart(false);
						return 0;
					}
					t_state=m_levelStates.p_Last();
					t_state.p_Seek(0);
				}
				if(t_state!=null){
					m_undoCount-=1;
					p_ClearLevel();
					p_ClearDynamicParticles();
					m_levelscore=t_state.p_ReadInt();
					m_score.p_UpdateScore2(m_levelscore,m_globalscore);
					p_Load2(t_state);
					p_InitGoldenFieldsCount();
					c_GameEventSystem.m_PushEvent(c_GameEventFlashPlayfield.m_Create());
					m_selected=false;
					m_moves-=1;
					m_movesSum-=1;
					m_score.p_UpdateCoinsAfterUndo();
					// During the undo tutorial a restored board shows the hand at (3,5) again and
					// ends the tutorial count when that piece is present.
					if(m_tutorialUndo>0){
						c_HintArrow.m_RemoveAll();
						if(m_playfield[1][3][5]!=null){
							m_hand=(new c_Hand().m_Hand_new());
							m_hand.p_SetClickPosition(m_playfield[1][3][5].p_GetScreenX()+150,m_playfield[1][3][5].p_GetScreenY());
							m_tutorialUndo=0;
						}
					}
				}else{
					if(m_undoCount>0){
						p_Restart(false);
					}
				}
			}
		}
		return 0;
	}
}
