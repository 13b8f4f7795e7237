/*
 * Shows the level-complete panel, which rides on an animated eye: each update moves the panel's
 * top edge to the eye's "Greifarme" slot. Callers must call p_SetMoves, p_SetCoins, p_SetTime and
 * p_SetScore2 before the first p_Update3 or p_Render, because those read m_coins, m_move and
 * m_newScore without null checks. After a 50-frame delay, p_Update3 counts up coins, then score,
 * then moves, while p_Render draws the stats and fades in up to three "best" badges in that same
 * order. Ok or replay starts a slide-out, and when it finishes p_Render hides the panel and pushes
 * the matching game event.
 */
package com.zenlera.botsboombang;

/**
 * Registered as the eye's spine callback so that the end of the MoveIn animation can start the
 * headline.
 */
class c_GuiLevelCompleteRequester extends c_GuiWidgetRequester implements c_SpineEntityCallback
{
	c_Image m_best;
	c_Image m_clock;
	int m_centerX;
	c_GuiWidgetSoundButton m_replay;
	c_GuiLevelCompleteRequesterHeadline m_headline;
	int m_waitBeforeCount;
	/**
	 * Animation progress in 0..1 for the score, moves and time badges, indexed in that order.
	 */
	float[] m_progress;
	float m_moveOutProgress;
	c_Eye m_eye;
	boolean m_playHeadline;
	/**
	 * Eye position captured at construction; the slide-out offsets from it.
	 */
	float[] m_originalPos;
	c_StatValue m_move;
	int m_moveRecord;
	int m_moveAllTimeRecord;
	c_StatValue m_coins;
	int m_allCoins;
	int m_time;
	int m_bestTime;
	int m_recordTime;
	int m_score;
	int m_bestScore;
	int m_highScore;
	c_StatValue m_newScore;
	/**
	 * Score added per frame while counting; p_SetScore2 replaces the default of 5.
	 */
	int m_scoreStep;
	/**
	 * 0 while shown, 1 once p_MoveOut has started the slide-out.
	 */
	int m_state;
	boolean m_bestSfx1Played;
	boolean m_bestSfx2Played;
	boolean m_bestSfx3Played;
	c_GuiWidgetButton m_lastButtonClicked;
	c_TransitionSine m_transitionOut;
	c_TransitionOut m_transitionBest;
	c_TransitionSine m_transitionAlpha;
	public c_GuiLevelCompleteRequester() {
		this.m_best = null;
		this.m_clock = null;
		this.m_centerX = 0;
		this.m_replay = null;
		this.m_headline = null;
		this.m_waitBeforeCount = 0;
		this.m_progress = new float[]{0.0f,0.0f,0.0f};
		this.m_moveOutProgress = .0f;
		this.m_eye = null;
		this.m_playHeadline = false;
		this.m_originalPos = new float[]{0.0f,0.0f};
		this.m_move = null;
		this.m_moveRecord = 0;
		this.m_moveAllTimeRecord = 0;
		this.m_coins = null;
		this.m_allCoins = 0;
		this.m_time = 0;
		this.m_bestTime = 0;
		this.m_recordTime = 0;
		this.m_score = 0;
		this.m_bestScore = 0;
		this.m_highScore = 0;
		this.m_newScore = null;
		this.m_scoreStep = 5;
		this.m_state = 0;
		this.m_bestSfx1Played = false;
		this.m_bestSfx2Played = false;
		this.m_bestSfx3Played = false;
		this.m_lastButtonClicked = null;
		this.m_transitionOut = new c_TransitionSine().m_TransitionSine_new();
		this.m_transitionBest = new c_TransitionOut().m_TransitionOut_new(new c_TransitionElastic().m_TransitionElastic_new());
		this.m_transitionAlpha = new c_TransitionSine().m_TransitionSine_new();
	}
	public final c_GuiLevelCompleteRequester m_GuiLevelCompleteRequester_new() {
		super.m_GuiWidgetRequester_new();
		this.m_best = bb_scenegame.g_images.p_Get("gfx/gui/lvlcomplete/best.png");
		this.m_clock = bb_scenegame.g_images.p_Get("gfx/gui/lvlcomplete/clock.png");
		// Every tenth level past 35 may offer the rate dialog instead of an ad
		boolean showAds = true;
		if(c_Game.m_GetInstance().p_GetCurrentLevel() > 35) {
			if(c_Game.m_GetInstance().p_GetCurrentLevel() % 10 == 0) {
				c_RateForCoins t_dlg = new c_RateForCoins().m_RateForCoins_new();
				if(t_dlg.m_dialogStarted) {
					showAds = false;
				}
			}
		}
		if(showAds) {
			c_Ads.m_adManager.p_ShowFullscreen();
		}
		// Twice the image size, because p_Render draws m_img at scale 2.
		this.m_rect.m_size.m_x = (float)(bb_blitzmaxfunctions.g_ImageWidth(this.m_img) * 2);
		this.m_rect.m_size.m_y = (float)(bb_blitzmaxfunctions.g_ImageHeight(this.m_img) * 2);
		// Centres the panel horizontally and sits it on the bottom edge; p_Update3 overwrites the
		// y from the eye slot every frame.
		this.m_rect.m_point.m_x = (float)(bb_blitzmaxfunctions.g_VirtualResolutionWidth() / 2) - this.m_rect.m_size.m_x / 2.0f;
		this.m_rect.m_point.m_y = (float)(bb_blitzmaxfunctions.g_VirtualResolutionHeight()) - this.m_rect.m_size.m_y;
		this.m_centerX = (int)(this.m_rect.m_point.m_x + this.m_rect.m_size.m_x / 2.0f);
		this.m_ok.m_text = bb_localization.g__("dialogs","nextLevel").p_ToString();
		this.m_ok.m_fadeIt = true;
		this.m_replay = new c_GuiWidgetSoundButton().m_GuiWidgetSoundButton_new(bb_scenegame.g_images.p_Get("gfx/gui/options/btn_red.png"));
		this.m_replay.m_font = c_GuiWidgetRequester.m_font;
		this.m_replay.m_text = bb_localization.g__("dialogs","replay").p_ToString();
		p_AddChild(this.m_replay);
		this.m_headline = new c_GuiLevelCompleteRequesterHeadline().m_GuiLevelCompleteRequesterHeadline_new();
		// The headline is drawn by hand in p_Render, and only after m_playHeadline is set.
		this.m_headline.p_SetAutoRender(false);
		// The override does nothing; p_Update3 places the ok and replay buttons every frame
		// instead.
		p_AutoPosOkButton();
		this.m_waitBeforeCount = 50;
		this.m_progress = new float[]{0.0f,0.0f,0.0f};
		this.m_moveOutProgress = .0f;
		this.m_eye = new c_Eye().m_Eye_new();
		this.m_eye.p_StartMoveInAnimation2(1);
		this.m_eye.m_spineEntity.p_SetCallback(this);
		this.m_playHeadline = false;
		// Read after the move-in animation has started, and used as the base point in p_Render's
		// slide-out.
		this.m_originalPos = this.m_eye.m_spineEntity.p_GetPosition();
		return this;
	}
	public final int p_SetMoves(int t_moves,int t_playersRecord,int t_allTimeRecord) {
		this.m_move = c_StatValue.m_Create(t_moves);
		this.m_moveRecord = t_playersRecord;
		this.m_moveAllTimeRecord = t_allTimeRecord;
		return 0;
	}
	public final int p_SetCoins(int t_coins,int t_allCoinsInLevel) {
		this.m_coins = c_StatValue.m_Create(t_coins);
		// Count coins the level doesn't contain as collected
		if(t_allCoinsInLevel < 3) {
			// Worked example: a level holding 1 coin passes the first two checks, so 1 collected
			// coin shows as 3; a level with no coins adds 3.
			this.m_coins.m_value = this.m_coins.m_value + 1.0f;
			this.m_coins.m_currValue = this.m_coins.m_currValue + 1.0f;
		}
		if(t_allCoinsInLevel < 2) {
			this.m_coins.m_value = this.m_coins.m_value + 1.0f;
			this.m_coins.m_currValue = this.m_coins.m_currValue + 1.0f;
		}
		if(t_allCoinsInLevel < 1) {
			this.m_coins.m_value = this.m_coins.m_value + 1.0f;
			this.m_coins.m_currValue = this.m_coins.m_currValue + 1.0f;
		}
		this.m_allCoins = t_allCoinsInLevel;
		return 0;
	}
	public final int p_SetTime(int t_playersTime,int t_playersBestTime,int t_allTimeRecord) {
		this.m_time = t_playersTime;
		this.m_bestTime = t_playersBestTime;
		this.m_recordTime = t_allTimeRecord;
		return 0;
	}
	public final int p_SetScore2(int t_levelScore,int t_playerBestScore,int t_recordScore,int t_oldScore,int t_newScore) {
		this.m_score = t_levelScore;
		this.m_bestScore = t_playerBestScore;
		this.m_highScore = t_recordScore;
		this.m_newScore = c_StatValue.m_Create(t_newScore);
		// The counter starts at the old total and climbs toward the new one in p_Update3.
		this.m_newScore.m_currValue = (float)(t_oldScore);
		// The step aims at about 60 frames: old 1000 and new 4000 gives 3000/60 = 50 per frame,
		// while a gain of 100 gives 1, which is raised to 5.
		this.m_scoreStep = bb_math.g_Max(5,(t_newScore - t_oldScore)/60);
		return 0;
	}
	@Override public final void p_InitImage() {
		this.m_img = bb_scenegame.g_images.p_Get("gfx/gui/lvlcomplete/requester.png");
	}
	public final void p_StartHeadline() {
		// Each completed MoveIn adds the headline as a child again.
		p_AddChild(this.m_headline);
		this.m_playHeadline = true;
	}
	@Override public final void p_OnSpineEntityAnimationComplete(c_SpineEntity t_entity,String t_name) {
		String name = t_name;
		// Replaying Idle without looping each time it completes keeps it running, and resets the
		// speed after the move-in.
		if(name.compareTo("MoveIn") == 0) {
			this.m_eye.p_PlayAnimation("Idle",false);
			this.m_eye.p_SetSpeed(1.0f);
			p_StartHeadline();
		} else if(name.compareTo("Idle") == 0) {
			this.m_eye.p_PlayAnimation("Idle",false);
			this.m_eye.p_SetSpeed(1.0f);
		}
	}
	@Override public final void p_OnSpineEntityEvent(c_SpineEntity t_entity,String t_event,int t_intValue,float t_floatValue,String t_stringValue) {
	}
	@Override public final int p_LocaUpdate() {
		return 0;
	}
	public final void p_MoveOut() {
		this.m_state = 1;
		// Marking every badge sound as played stops any zap during the exit, even if a badge is
		// still fading in.
		this.m_bestSfx1Played = true;
		this.m_bestSfx2Played = true;
		this.m_bestSfx3Played = true;
	}
	@Override public final int p_Update3() {
		super.p_Update3();
		this.m_eye.p_OnUpdate(1.0f);
		// The panel's top follows the eye's arm slot, 76 units above it, so the panel moves with
		// the eye.
		this.m_rect.m_point.m_y = this.m_eye.m_spineEntity.p_GetSlotPosition("Greifarme",true)[1] - 76.0f;
		// Nothing counts during the first 50 frames.
		if(this.m_waitBeforeCount > 0) {
			this.m_waitBeforeCount -= 1;
		} else if(this.m_headline.m_animationDone && this.m_coins.p_IsDone()) {
			if(this.m_newScore.p_IsDone() == false && this.m_headline.m_animationDone) {
				this.m_newScore.p_Update((float)(this.m_scoreStep));
			} else if(this.m_move.p_IsDone() == false) {
				this.m_move.p_Update(1.0f);
			}
		} else {
			this.m_coins.p_Update(1.0f/10.0f);
		}
		// Child widgets sit at fixed offsets from the panel, so they follow its tracked position.
		this.m_headline.m_rect.m_point.m_x = this.m_rect.m_point.m_x + 100.0f;
		this.m_headline.m_rect.m_point.m_y = this.m_rect.m_point.m_y - 275.0f;
		this.m_ok.m_rect.m_point.m_x = this.m_rect.m_point.m_x + 304.0f;
		this.m_ok.m_rect.m_point.m_y = this.m_rect.m_point.m_y + 1244.0f;
		this.m_replay.m_rect.m_point.m_x = this.m_rect.m_point.m_x + 304.0f;
		this.m_replay.m_rect.m_point.m_y = this.m_rect.m_point.m_y + 890.0f;
		// Both buttons lead to p_MoveOut; m_lastButtonClicked decides which event p_Render pushes
		// once the slide-out ends.
		if(this.m_ok.p_IsClicked()) {
			p_MoveOut();
			this.m_lastButtonClicked = this.m_ok;
			p_PlayCloseSound();
		}
		if(this.m_replay.p_IsClicked()) {
			p_MoveOut();
			this.m_lastButtonClicked = this.m_replay;
			p_PlayCloseSound();
		}
		return 0;
	}
	/**
	 * Draws the text twice: a black copy at 40% alpha offset by 5 units as a shadow, then the
	 * coloured copy. Colour is left white and alpha at full afterwards.
	 */
	public final int p_DrawShadow3(int t_r,int t_g,int t_b,String t_txt,float t_x,float t_y) {
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.4f);
		c_GameFonts.m_GetInstance().m_text.p_Draw2(t_txt,t_x + 5.0f,t_y + 5.0f,true,0.0f,0.0f);
		bb_graphics.g_SetColor((float)(t_r),(float)(t_g),(float)(t_b));
		bb_graphics.g_SetAlpha(1.0f);
		c_GameFonts.m_GetInstance().m_text.p_Draw2(t_txt,t_x,t_y,true,0.0f,0.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		return 0;
	}
	@Override public final int p_Render() {
		if(this.m_state == 1) {
			// The eye rises by up to 1.5 virtual screen heights, so it leaves the top of the
			// screen. The panel follows it through p_Update3.
			this.m_eye.m_spineEntity.p_SetPosition(this.m_originalPos[0],this.m_originalPos[1] - this.m_transitionOut.p_Calculate(this.m_moveOutProgress) * 1.5f * c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight);
			// Growing by 0.03 per frame, progress reaches 1 after 34 frames.
			this.m_moveOutProgress = bb_math.g_Clamp2(this.m_moveOutProgress + 0.03f,0.0f,1.0f);
			if(this.m_moveOutProgress >= 1.0f) {
				p_Hide();
				if(this.m_lastButtonClicked == this.m_ok) {
					// Every tenth level returns to the map: level 20 goes to the map, level 21 to
					// the next level.
					int t_modL = c_Game.m_GetInstance().m_currentLevel % 10;
					if(t_modL == 0) {
						c_GameEventSystem.m_PushEvent(c_GameEventGoToMap.m_Create());
					} else {
						c_GameEventSystem.m_PushEvent(c_GameEventGoToNextLevel.m_Create());
					}
				}
				if(this.m_lastButtonClicked == this.m_replay) {
					c_GameEventSystem.m_PushEvent(c_GameEventReplayLevel.m_Create());
				}
			}
		}
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_rect.m_point.m_x,this.m_rect.m_point.m_y);
		bb_graphics.g_Scale(2.0f,2.0f);
		bb_graphics.g_DrawImage(this.m_img,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(this.m_rect.m_point.m_x + 627.0f,this.m_rect.m_point.m_y + 522.0f);
		bb_graphics.g_Scale(2.0f,2.0f);
		bb_graphics.g_DrawImage(this.m_clock,0.0f,0.0f,0);
		bb_graphics.g_PopMatrix();
		// Score badge: shown when the level score reaches the record, after coins and headline are
		// done.
		if(this.m_score >= this.m_highScore && this.m_coins.p_IsDone() && this.m_headline.m_animationDone) {
			this.m_progress[0] = bb_math.g_Clamp2(this.m_progress[0] + 0.05f,0.0f,1.0f);
			// When the eased value is 0, the scale is 6 wide and -2 tall, so the badge is flipped.
			// When it is 1, both are 2, matching the panel's scale.
			float t_scaleX = 6.0f - this.m_transitionBest.p_Calculate(this.m_progress[0]) * 4.0f;
			float t_scaleY = -2.0f + this.m_transitionBest.p_Calculate(this.m_progress[0]) * 4.0f;
			bb_graphics.g_PushMatrix();
			// Progress times 4 makes the fade finish by progress 0.25. At 0.05 per frame that is 5
			// frames, while the scale settles over 20.
			float t_alpha = this.m_transitionAlpha.p_Calculate(bb_math.g_Clamp2(this.m_progress[0] * 4.0f,0.0f,1.0f));
			bb_graphics.g_SetAlpha(t_alpha);
			if(t_alpha > 0.0f && this.m_bestSfx1Played == false) {
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_ZAP,1.0f,0.0f,-1);
				this.m_bestSfx1Played = true;
			}
			// Subtracts half the scaled image size so the badge stays centred on panel offset
			// (585, 380) while it scales.
			bb_graphics.g_Translate(this.m_rect.m_point.m_x - (float)(this.m_best.p_Width() / 2)*t_scaleX + 500.0f + 85.0f,this.m_rect.m_point.m_y - (float)(this.m_best.p_Height() / 2)*t_scaleY + 290.0f + 90.0f);
			bb_graphics.g_Scale(t_scaleX,t_scaleY);
			bb_graphics.g_DrawImage(this.m_best,0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
		}
		// Moves badge: needs a move count at or below the all-time record, and waits for the score
		// count to finish.
		if(this.m_move.m_value <= (float)(this.m_moveAllTimeRecord) && this.m_newScore.p_IsDone() && this.m_coins.p_IsDone() && this.m_headline.m_animationDone) {
			this.m_progress[1] = bb_math.g_Clamp2(this.m_progress[1] + 0.05f,0.0f,1.0f);
			bb_graphics.g_PushMatrix();
			float t_scaleX2 = 6.0f - this.m_transitionBest.p_Calculate(this.m_progress[1]) * 4.0f;
			float t_scaleY2 = -2.0f + this.m_transitionBest.p_Calculate(this.m_progress[1]) * 4.0f;
			bb_graphics.g_Translate(this.m_rect.m_point.m_x - (float)(this.m_best.p_Width() / 2)*t_scaleX2 + 810.0f + 85.0f,this.m_rect.m_point.m_y - (float)(this.m_best.p_Height() / 2)*t_scaleY2 + 290.0f + 90.0f);
			bb_graphics.g_Scale(t_scaleX2,t_scaleY2);
			float t_alpha2 = this.m_transitionAlpha.p_Calculate(bb_math.g_Clamp2(this.m_progress[1] * 4.0f,0.0f,1.0f));
			bb_graphics.g_SetAlpha(t_alpha2);
			if(t_alpha2 > 0.0f && this.m_bestSfx2Played == false) {
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_ZAP,1.0f,0.0f,-1);
				this.m_bestSfx2Played = true;
			}
			bb_graphics.g_DrawImage(this.m_best,0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
		}
		// Time badge: a record of 0 counts as no record, so any time earns it. It waits for the
		// move count too, so the three badges appear in turn.
		if((this.m_time <= this.m_recordTime || this.m_recordTime == 0) && this.m_move.p_IsDone() && this.m_newScore.p_IsDone() && this.m_coins.p_IsDone() && this.m_headline.m_animationDone) {
			this.m_progress[2] = bb_math.g_Clamp2(this.m_progress[2] + 0.05f,0.0f,1.0f);
			bb_graphics.g_PushMatrix();
			float t_scaleX3 = 6.0f - this.m_transitionBest.p_Calculate(this.m_progress[2]) * 4.0f;
			float t_scaleY3 = -2.0f + this.m_transitionBest.p_Calculate(this.m_progress[2]) * 4.0f;
			bb_graphics.g_Translate(this.m_rect.m_point.m_x - (float)(this.m_best.p_Width() / 2)*t_scaleX3 + 940.0f + 85.0f,this.m_rect.m_point.m_y - (float)(this.m_best.p_Height() / 2)*t_scaleY3 + 580.0f + 90.0f);
			bb_graphics.g_Scale(t_scaleX3,t_scaleY3);
			float t_alpha3 = this.m_transitionAlpha.p_Calculate(bb_math.g_Clamp2(this.m_progress[2] * 4.0f,0.0f,1.0f));
			bb_graphics.g_SetAlpha(t_alpha3);
			if(t_alpha3 > 0.0f && this.m_bestSfx3Played == false) {
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_ZAP,1.0f,0.0f,-1);
				this.m_bestSfx3Played = true;
			}
			bb_graphics.g_DrawImage(this.m_best,0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
		}
		// The badges leave alpha changed, so it is reset before the text is drawn.
		bb_graphics.g_SetAlpha(1.0f);
		p_DrawShadow3(0,255,255,bb_localization.g__("dialogs","moves").p_ToString(),1160.0f + this.m_rect.m_point.m_x,340.0f + this.m_rect.m_point.m_y);
		p_DrawShadow3(0,255,0,String.valueOf((int)(this.m_move.m_currValue)),1160.0f + this.m_rect.m_point.m_x,430.0f + this.m_rect.m_point.m_y);
		p_DrawShadow3(0,255,255,bb_localization.g__("dialogs","newScore").p_ToString(),325.0f + this.m_rect.m_point.m_x,340.0f + this.m_rect.m_point.m_y);
		p_DrawShadow3(0,255,0,String.valueOf((int)(this.m_newScore.m_currValue)),325.0f + this.m_rect.m_point.m_x,430.0f + this.m_rect.m_point.m_y);
		// Converts a frame count to milliseconds at 60 frames per second: 3600 frames become
		// 60000.
		c_UtilTimeFormatter t_t = c_UtilTimeFormatter.m_Create(this.m_time * 1000 / 60);
		String t_strTime = bb_localization.g__("dialogs","timeFormat").p_Assign("minutes",t_t.p_GetMinutes()).p_Assign("seconds",t_t.p_GetSeconds()).p_ToString();
		p_DrawShadow3(0,255,0,t_strTime,742.0f + this.m_rect.m_point.m_x,790.0f + this.m_rect.m_point.m_y);
		// The headline shows the animated coin value, so it counts up along with the coins.
		this.m_headline.m_coinsValue = (int)(this.m_coins.m_currValue);
		this.m_eye.p_OnRender();
		// Drawn after the eye, so the headline appears on top of it.
		if(this.m_playHeadline) {
			this.m_headline.p_Render();
		}
		return 0;
	}
	/**
	 * Does nothing; button clicks are handled in p_Update3.
	 */
	@Override public final int p_OnOk() {
		return 0;
	}
	@Override public final int p_AutoPosOkButton() {
		return 0;
	}
}
