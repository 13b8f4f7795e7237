/*
 * Game-over requester shown when a level runs out of time. An animated bot carries the dialog:
 * each update pins the dialog's y to the bot's arm slot, and each render re-lays out the labels
 * and buttons from that rect. A premium button starts a purchase for m_premiumItem. Once the user
 * profile holds the bought extra time or moves, the level is extended, the bot plays "MoveOut" and
 * the dialog hides. Closing with OK also plays "MoveOut", but sets m_leaveGame first, so the
 * completion event fires only on that path.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetGameOverOutOfTime extends c_GuiWidgetRequester implements c_SpineEntityCallback{
	c_EndBot m_endBot;
	c_Label m_headline;
	c_Label m_subText;
	c_GuiWidgetPremiumButton m_premiumButton;
	String m_premiumItem;
	c_SceneGame m_scene;
	/**
	 * Set only by p_OnOk; it decides whether finishing "MoveOut" pushes m_onCompleteEvent or only
	 * hides the dialog.
	 */
	boolean m_leaveGame;
	public c_GuiWidgetGameOverOutOfTime(){
		m_endBot=null;
		m_headline=null;
		m_subText=null;
		m_premiumButton=null;
		m_premiumItem="";
		m_scene=null;
		m_leaveGame=false;
	}
	public final c_GuiWidgetGameOverOutOfTime m_GuiWidgetGameOverOutOfTime_new(c_SceneGame t_scene){
		super.m_GuiWidgetRequester_new();
		m_endBot=new c_EndBot().m_EndBot_new();
		// The bot's animation-complete callbacks drive the dialog's lifecycle, so this
		// registration must stay.
		m_endBot.m_spineEntity.p_SetCallback(this);
		m_headline=new c_Label().m_Label_new();
		m_headline.m_txt=bb_localization.g__("gameOver","gameOver").p_ToString();
		m_headline.m_scaleFactor=2.0f;
		m_subText=new c_Label().m_Label_new();
		m_subText.m_txt=bb_localization.g__("gameOver","outOfTime").p_ToString();
		m_premiumButton=new c_GuiWidgetPremiumButton().m_GuiWidgetPremiumButton_new();
		m_premiumButton.m_text=bb_localization.g__("gameOver","buyTimeMain").p_ToString();
		m_premiumButton.m_subtext=bb_localization.g__("gameOver","buyTimeSub").p_ToString();
		m_premiumButton.m_count=3;
		m_premiumItem="extratime";
		m_scene=t_scene;
		// The premium button becomes a child of the dialog, so it joins the dialog's subtree.
		this.p_AddChild(m_premiumButton);
		return this;
	}
	public final c_GuiWidgetGameOverOutOfTime m_GuiWidgetGameOverOutOfTime_new2(){
		super.m_GuiWidgetRequester_new();
		return this;
	}
	public final void p_OnSpineEntityAnimationComplete(c_SpineEntity t_spineEntity,String t_animationName){
		String t_1=t_animationName;
		// When the entry animation ends, the bot switches to a looping "Idle" and the game-over
		// sound plays.
		if(t_1.compareTo("MoveIn")==0){
			m_endBot.p_PlayAnimation("Idle",true);
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_GAMEOVER,1.0f,0.0f,-1);
		}else if(t_1.compareTo("MoveOut")==0){
			// A "MoveOut" caused by a purchase leaves m_leaveGame false, so the dialog hides
			// without pushing the completion event.
			if(m_leaveGame){
				if(this.m_onCompleteEvent!=null){
					c_GameEventSystem.m_PushEvent(this.m_onCompleteEvent);
				}
			}
			this.p_Hide();
		}
	}
	public final void p_OnSpineEntityEvent(c_SpineEntity t_spineEntity,String t_eventName,int t_intValue,float t_floatValue,String t_stringValue){
	}
	public final int p_AutoPosOkButton(){
		// The close button sits at a fixed offset from the dialog's top-left corner. p_Render
		// calls this again because the dialog moves with the bot.
		m_ok.m_rect.m_point.m_x=this.m_rect.m_point.m_x+1131.0f;
		m_ok.m_rect.m_point.m_y=this.m_rect.m_point.m_y+7.0f;
		return 0;
	}
	public final void p_InitOkButton(){
		m_ok=new c_GuiWidgetSoundButton().m_GuiWidgetSoundButton_new(bb_scenegame.g_images.p_Get("gfx/gui/options/closebutton.png"));
		m_ok.m_font=c_GuiWidgetRequester.m_font;
		m_ok.m_text="";
		this.p_AddChild(m_ok);
		this.p_AutoPosOkButton();
	}
	public final void p_InitImage(){
		m_img=bb_scenegame.g_images.p_Get("gfx/gui/dialog.png");
		// The dialog is twice the image size and is centred on the virtual display. Its y is
		// overwritten in p_Update3 afterwards.
		this.m_rect.m_size.m_x=(float)(m_img.p_Width()*2);
		this.m_rect.m_size.m_y=(float)(m_img.p_Height()*2);
		this.m_rect.m_point.m_x=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f-this.m_rect.m_size.m_x/2.0f;
		this.m_rect.m_point.m_y=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f-this.m_rect.m_size.m_y/2.0f;
	}
	public final int p_AutoResize(){
		return 0;
	}
	public final int p_LocaUpdate(){
		return 0;
	}
	public final int p_Render(){
		this.p_AutoPosOkButton();
		// Layout is recomputed every frame from m_rect: the headline sits 200 px below the top,
		// the sub text 235 px below the headline, and the premium button is centred horizontally
		// 270 px above the bottom.
		this.m_headline.m_position.m_x=this.m_rect.m_point.m_x+this.m_rect.m_size.m_x/2.0f;
		this.m_headline.m_position.m_y=this.m_rect.m_point.m_y+200.0f;
		m_subText.m_position.m_x=m_headline.m_position.m_x;
		m_subText.m_position.m_y=m_headline.m_position.m_y+235.0f;
		m_premiumButton.m_rect.m_point.m_x=this.m_rect.m_point.m_x+this.m_rect.m_size.m_x/2.0f-m_premiumButton.m_rect.m_size.m_x/2.0f;
		m_premiumButton.m_rect.m_point.m_y=this.m_rect.m_point.m_y+this.m_rect.m_size.m_y-270.0f;
		super.p_Render();
		bb_graphics.g_SetColor(255.0f,255.0f,230.0f);
		m_headline.p_OnRender();
		bb_graphics.g_SetColor(0.0f,255.0f,255.0f);
		m_subText.p_OnRender();
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		m_endBot.p_OnRender();
		return 0;
	}
	public final int p_OnOk(){
		this.p_PlayCloseSound();
		m_leaveGame=true;
		m_endBot.p_StartMoveOutAnimation();
		return 0;
	}
	public final int p_Update3(){
		m_endBot.p_OnUpdate(1.0f);
		// Pins the dialog's top edge 87 px below the y of the "ArmLinks" slot.
		this.m_rect.m_point.m_y=m_endBot.m_spineEntity.p_GetSlotPosition("ArmLinks",true)[1]+87.0f;
		// While a payment is in progress, all input handling is skipped, including the base
		// update.
		if(c_GameData.m_GetInstance().m_paymentService.m_paymentProvider.p_IsProcessing()){
			return 0;
		}
		// A click starts the purchase and returns before the base update. The level is extended
		// only later, when the profile's counter becomes positive.
		if(this.m_premiumButton.p_IsClicked()){
			c_GameData.m_GetInstance().m_paymentService.p_GetProduct(this.m_premiumItem).p_Purchase();
			return 0;
		}
		super.p_Update3();
		if(this.m_premiumItem.compareTo("extratime")==0 && c_UserProfile.m_currentUser.m_extratime>0){
			m_endBot.p_PlayAnimation("MoveOut",false);
			// The new limit is floor(timer/60) plus the bought amount. For example, timer 5430 and
			// extratime 30 give 90 + 30 = 120.
			m_scene.m_level.m_requiredTime=(int)((float)Math.floor(m_scene.m_level.m_timer/60.0f)+c_UserProfile.m_currentUser.m_extratime);
			m_scene.m_level.m_levelFinished=false;
			// On a level that also limits moves, fewer than 3 moves left gives 3 back. For
			// example, required 20 and moves 19 leave 1 move; moves become 16, leaving 4.
			if(m_scene.m_level.m_requiredMoves>0 && m_scene.m_level.m_requiredMoves-m_scene.m_level.m_moves<3){
				m_scene.m_level.m_moves-=3;
			}
			// The counter is zeroed before saving, so the extension is applied once.
			c_UserProfile.m_currentUser.m_extratime=0;
			c_UserProfile.m_Save();
		}
		if(this.m_premiumItem.compareTo("extramoves")==0 && c_UserProfile.m_currentUser.m_extramoves>0){
			m_endBot.p_PlayAnimation("MoveOut",false);
			// The moves used drop by the bought amount. For example, moves 20 and extramoves 10
			// leave 10 moves.
			m_scene.m_level.m_moves-=c_UserProfile.m_currentUser.m_extramoves;
			m_scene.m_level.m_levelFinished=false;
			c_UserProfile.m_currentUser.m_extramoves=0;
			// A timed level with under 15 s left gets its limit reset to floor(timer/60) + 15.
			if(m_scene.m_level.m_requiredTime>0 && m_scene.m_level.p_GetRemainingTimeInSecs()<15){
				m_scene.m_level.m_requiredTime=(int)((float)Math.floor(m_scene.m_level.m_timer/60.0f)+15.0f);
			}
			c_UserProfile.m_Save();
		}
		return 0;
	}
}
