/*
 * Builds and runs the in-game bar of five slot buttons. Slot 0 undoes a move, slots 1 to 4 arm a
 * tool tile on the level, and a click on an empty slot starts a store purchase. The constructor
 * places the panel on the visible bottom edge and adds the buttons, an overlay that shares their
 * array, a hint-arrow renderer and an options button. Each update eases the refill glow, updates
 * the children, then handles clicks; counts and reload times live in the current user profile.
 */
package com.zenlera.botsboombang;

class c_Slots extends c_GuiWidget{
	c_SlotButton[] m_buttons;
	c_SceneGame m_sceneGame;
	c_Image m_background;
	c_Image m_items;
	c_GuiWidgetImagebutton m_options;
	public c_Slots() {
		super();
		this.m_buttons=new c_SlotButton[5];
		this.m_sceneGame=null;
		this.m_background=null;
		this.m_items=null;
		this.m_options=null;
	}
	/**
	 * Unlocks slot bid the first time only: state 0 becomes 1, an empty slot gets its initial
	 * amount, the reload clock starts now and the profile is saved. Every call returns a hint
	 * arrow at the button, whether or not the slot was just unlocked.
	 */
	public final c_GameEvent p_InitSlot(int bid) {
		if(c_UserProfile.m_currentUser.m_slotState[bid]==0){
			c_UserProfile.m_currentUser.m_slotState[bid]=1;
			if(c_UserProfile.m_currentUser.m_slotCount[bid]==0){
				c_UserProfile.m_currentUser.m_slotCount[bid]=c_UserProfile.m_currentUser.m_slotCount[bid]+this.m_buttons[bid].m_INITIAL_REFILL_AMOUNT;
			}
			c_UserProfile.m_currentUser.m_lastReload[bid]=Device.GetTimestamp();
			c_UserProfile.m_Save();
		}
		return c_GameEventHintArrow.m_Create((int)(this.m_buttons[bid].m_rect.m_point.m_x+80),(int)(this.m_buttons[bid].m_rect.m_point.m_y+90),10000,null,true);
	}
	public final c_Slots m_Slots_new(c_SceneGame t_sceneGame) {
		super.m_GuiWidget_new();
		this.m_sceneGame=t_sceneGame;
		this.m_background=bb_scenegame.g_images.p_Get(bb_constants2.g_RESPATH + "gfx/gui/slots.png");
		this.m_items=bb_scenegame.g_images.p_Get(bb_constants2.g_RESPATH + "gfx/gui/items.png");
		// Visible bottom in virtual units: the virtual height plus the display's vertical offset
		// divided by its zoom, so the panel sits flush with the screen edge.
		float maxH=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight+(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_offsetY/c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomY);
		this.m_rect.m_point.m_x=150;
		this.m_rect.m_point.m_y=maxH-((float)(bb_blitzmaxfunctions.g_ImageHeight(this.m_background))*2);
		this.m_rect.m_size.m_x=(float)(bb_blitzmaxfunctions.g_ImageWidth(this.m_background))*2;
		this.m_rect.m_size.m_y=(float)(bb_blitzmaxfunctions.g_ImageHeight(this.m_background))*2;
		// The button row starts 103 right and 48 down from the panel; with the panel at x 150, the
		// five buttons sit at x 253, 515, 777, 1039 and 1301.
		float ty=this.m_rect.m_point.m_y+48;
		float tx=this.m_rect.m_point.m_x+103;
		this.m_buttons[0]=c_SlotButton.m_Create((int)(tx),(int)(ty),this.m_items,0);
		tx=tx+(float)262;
		this.m_buttons[1]=c_SlotButton.m_Create((int)(tx),(int)(ty),this.m_items,1);
		tx=tx+(float)262;
		this.m_buttons[2]=c_SlotButton.m_Create((int)(tx),(int)(ty),this.m_items,2);
		tx=tx+(float)262;
		this.m_buttons[3]=c_SlotButton.m_Create((int)(tx),(int)(ty),this.m_items,3);
		tx=tx+(float)262;
		this.m_buttons[4]=c_SlotButton.m_Create((int)(tx),(int)(ty),this.m_items,4);
		// Only slot 0 gets a refill amount, premium amount and reload time here; each slot gets
		// its own initial amount, which p_InitSlot grants.
		this.m_buttons[0].m_REFILL_AMOUNT=5;
		this.m_buttons[0].m_INITIAL_REFILL_AMOUNT=10;
		this.m_buttons[0].m_PREMIUM_REFILL_AMOUNT=15;
		this.m_buttons[0].m_RELOAD_TIME=60;
		this.m_buttons[1].m_INITIAL_REFILL_AMOUNT=6;
		this.m_buttons[2].m_INITIAL_REFILL_AMOUNT=5;
		this.m_buttons[3].m_INITIAL_REFILL_AMOUNT=5;
		this.m_buttons[4].m_INITIAL_REFILL_AMOUNT=5;
		p_AddChild(this.m_buttons[0]);
		p_AddChild(this.m_buttons[1]);
		p_AddChild(this.m_buttons[2]);
		p_AddChild(this.m_buttons[3]);
		p_AddChild(this.m_buttons[4]);
		c_SlotOverlay overlay=new c_SlotOverlay().m_SlotOverlay_new();
		overlay.m_rect.m_point.m_x=this.m_rect.m_point.m_x;
		overlay.m_rect.m_point.m_y=this.m_rect.m_point.m_y;
		// The overlay holds the same array reference, so it sees every count change made through
		// these buttons.
		overlay.m_buttons=this.m_buttons;
		p_AddChild(overlay);
		p_AddChild((new c_HintArrowRenderer()).m_HintArrowRenderer_new());
		this.m_options=c_GuiWidgetImagebutton.m_Create(bb_constants2.g_RESPATH + "gfx/gui/options.png",0,(int)(maxH-260),1);
		// p_Render draws it explicitly, after the other children.
		this.m_options.p_SetAutoRender(false);
		p_AddChild(this.m_options);
		for(int i=0;i<=4;i=i+1){
			this.m_buttons[i].m_img=this.m_items;
			this.m_buttons[i].m_tiles=t_sceneGame.m_level.m_tiles;
			this.m_buttons[i].m_bid=i;
		}
		for(int i2=0;i2<=4;i2=i2+1){
		}
		return this;
	}
	/**
	 * Sets up only the base widget; the button array stays full of nulls and no scene or images
	 * are assigned.
	 */
	public final c_Slots m_Slots_new2() {
		super.m_GuiWidget_new();
		return this;
	}
	public final void p_CheckOptions() {
		if(this.m_options.p_IsClicked()){
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1, 1.0f ,0.0f,-1);
			this.m_sceneGame.p_ShowOptionsWindow();
		}
	}
	@Override
	public final int p_Update3() {
		c_Level level=this.m_sceneGame.m_level;
		for(int i=0;i<=4;i=i+1){
			if(this.m_buttons[i].p_IsRefillBonusAvailable()){
				// The glow rises or falls by 0.05 per update and is clamped to 0..1, so a full
				// fade takes 20 updates.
				this.m_buttons[i].m_alphaEffect+=0.05f;
			}else{
				this.m_buttons[i].m_alphaEffect-=0.05f;
			}
			this.m_buttons[i].m_alphaEffect=bb_math.g_Clamp2(this.m_buttons[i].m_alphaEffect,0,1);
		}
		super.p_Update3();
		for(int i2=0;i2<=4;i2=i2+1){
			// While the count is at or above the refill cap, the reload timestamp moves to now on
			// every update, so the reload wait counts only from when the slot drops below the cap.
			if(this.m_buttons[i2].p_GetCount()>=this.m_buttons[i2].m_REFILL_ONLY_UNTIL_NUM_ITEMS){
				c_UserProfile.m_currentUser.m_lastReload[i2]=Device.GetTimestamp();
			}
			if(!this.m_buttons[i2].p_IsLocked()){
				if(this.m_buttons[i2].p_IsClicked()){
					if(this.m_buttons[i2].p_IsRefillBonusAvailable()){
						this.m_buttons[i2].p_Refill();
						this.m_buttons[i2].m_clicked=false;
					}else{
						if(this.m_buttons[i2].p_GetCount()>0){
							if(i2==0){
								// Undo is spent only when the level has a saved state and no
								// message interrupts the game; otherwise the click does nothing.
								if(level.m_levelStates.p_Count()>0 && !c_MessageSystem.m_InterruptGame()){
									c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1, 1.0f ,0.0f,-1);
									this.m_buttons[0].p_DecreaseCount();
									// On level id 6 the count is put back when it would end at 1
									// or below; for example, a count of 2 drops to 1 and returns
									// to 2.
									if(level.m_id==6 && this.m_buttons[i2].p_GetCount()<=1){
										this.m_buttons[i2].p_IncreaseCount();
									}
									level.p_Undo();
									c_AchievementMgr.m_GetInstance().p_ReportUndoUsed();
								}
							}
							else if(i2==1){
								c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1, 1.0f ,0.0f,-1);
								this.m_buttons[1].p_DecreaseCount();
								// Level state 2 with a hovered tile made at 9,9 arms the tool;
								// slots 2 to 4 below follow the same pattern, each with its own
								// tile.
								level.m_state=2;
								level.m_hoveredTile=c_Tile.m_Create(c_Tile.m_HAMMER[0],9,9,level);
							}
							else if(i2==2){
								c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1, 1.0f ,0.0f,-1);
								this.m_buttons[2].p_DecreaseCount();
								level.m_state=2;
								level.m_hoveredTile=c_Tile.m_Create(c_Tile.m_STOP_SIGN[0],9,9,level);
							}
							else if(i2==3){
								c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1, 1.0f ,0.0f,-1);
								this.m_buttons[3].p_DecreaseCount();
								level.m_state=2;
								level.m_hoveredTile=c_Tile.m_Create(c_Tile.m_ROTATE_ARROW[0],9,9,level);
							}
							else if(i2==4){
								c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_1, 1.0f ,0.0f,-1);
								this.m_buttons[4].p_DecreaseCount();
								level.m_state=2;
								level.m_hoveredTile=c_Tile.m_Create(c_Tile.m_BRUSH[0],9,9,level);
							}
						}else{
							// With an empty slot, a click starts a purchase instead.
							int switchvar1=i2;
							if(switchvar1==0){
								c_GameData.m_GetInstance().m_paymentService.p_GetProduct("undo").p_Purchase();
							}
							else if(switchvar1==1){
								c_GameData.m_GetInstance().m_paymentService.p_GetProduct("hammer").p_Purchase();
							}
							else if(switchvar1==2){
								c_GameData.m_GetInstance().m_paymentService.p_GetProduct("stopper").p_Purchase();
							}
							else if(switchvar1==3){
								c_GameData.m_GetInstance().m_paymentService.p_GetProduct("arrowrotator").p_Purchase();
							}
							else if(switchvar1==4){
								c_GameData.m_GetInstance().m_paymentService.p_GetProduct("brush").p_Purchase();
							}
						}
					}
				}
			}
		}
		p_CheckOptions();
		return 0;
	}
	@Override
	public final int p_Render() {
		// Draws the background at 2x first, then the children (buttons, overlay, hint arrows),
		// then the options button, and last particle layer 2 over everything.
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y);
		bb_graphics.g_Scale(((float)2),((float)2));
		bb_graphics.g_DrawImage(this.m_background,((float)0),((float)0),0);
		bb_graphics.g_PopMatrix();
		super.p_Render();
		this.m_options.p_Render();
		c_ParticleSystem.m_GetInstance().p_Render2(2);
		return 0;
	}
}
