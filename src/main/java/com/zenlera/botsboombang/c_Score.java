/*
 * Draws the in-game score header for the level held in m_level: two banner images, three star
 * slots, the total score with a drop shadow, the remaining moves and the timer. m_Score_new must
 * run first, because it loads the images and fonts. m_level must be set before p_OnRender draws
 * anything. m_progressCoin holds each star slot's animation progress from 0 to 1. p_OnRender
 * advances that progress once per call, and p_InitCoins and p_UpdateCoinsAfterUndo reset or preset
 * it. m_oldTimer keeps the last second drawn, so the low-time beep plays at most once per second.
 */
package com.zenlera.botsboombang;

class c_Score implements c_Renderable{
	int m_levelScore;
	int m_globalScore;
	float[] m_progressCoin=new float[3];
	int m_par;
	c_Level m_level;
	c_Image m_scoreLeft;
	c_Image m_scoreRight;
	c_TransitionOut m_transitionScale;
	c_Image m_coin;
	c_TransitionSine m_transitionAlpha;
	c_GameFonts m_gameFonts;
	int m_oldTimer;
	String m_txtLevelScore;
	String m_txtGlobalScore;
	String m_txtDlgMoves;
	String m_txtDlgBest;
	String m_txtLevel;
	String m_playerName;
	public c_Score(){
		m_levelScore=0;
		m_globalScore=0;
		m_par=0;
		m_level=null;
		m_scoreLeft=null;
		m_scoreRight=null;
		m_transitionScale=(new c_TransitionOut()).m_TransitionOut_new(((new c_TransitionBounce())).m_TransitionBounce_new());
		m_coin=null;
		m_transitionAlpha=(new c_TransitionSine()).m_TransitionSine_new();
		m_gameFonts=null;
		m_oldTimer=0;
		m_txtLevelScore="";
		m_txtGlobalScore="";
		m_txtDlgMoves="";
		m_txtDlgBest="";
		m_txtLevel="";
		m_playerName="";
	}
	public final int p_UpdateScore2(int t_levelScore, int t_globalScore){
		m_levelScore=t_levelScore;
		m_globalScore=t_globalScore;
		return 0;
	}
	public final void p_InitCoins(){
		m_progressCoin[0]=0.0f;
		m_progressCoin[1]=0.0f;
		m_progressCoin[2]=0.0f;
	}
	public final int p_UpdatePar(int t_par){
		m_par=t_par;
		return 0;
	}
	public final void p_OnRender(){
		if(m_level!=null){
			int t_tx=0;
			int t_ty=0;
			bb_graphics.g_PushMatrix();
			// Shifts the whole header up by the display's Y offset divided by its zoom, which
			// turns it into virtual coordinates, and then 10 more units.
			bb_graphics.g_Translate(0.0f,(-(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_offsetY/c_BaseApplication.m_GetInstance().m_virtualDisplay.m_zoomY))-10.0f);
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate((float)(t_tx),(float)(t_ty));
			bb_graphics.g_Scale(2.0f,2.0f);
			bb_graphics.g_DrawImage(m_scoreLeft,0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
			bb_graphics.g_PushMatrix();
			bb_graphics.g_Translate((float)(981),(float)(t_ty));
			bb_graphics.g_Scale(2.0f,2.0f);
			bb_graphics.g_DrawImage(m_scoreRight,0.0f,0.0f,0);
			bb_graphics.g_PopMatrix();
			int t_i=0;
			do{
				if(t_i>2){
					break;
				}
				// A slot animates once its coin is collected, or when the level has no coin for
				// it. For example, with allCoins=2 and coinsCollected=1, slots 0 and 2 animate and
				// slot 1 stays hidden.
				if(m_level.m_coinsCollected>t_i || m_level.m_allCoins<=t_i){
					float t_sz=0.0f;
					// With no coins in the level, all three stars jump straight to full progress
					// and skip the fly-in.
					if(m_level.m_allCoins<=0){
						m_progressCoin[t_i]=1.0f;
					}
					float t_old=m_progressCoin[t_i];
					// Progress grows by 0.03 per render, so it reaches 1 after 34 calls. The clamp
					// holds it at 1 from then on.
					m_progressCoin[t_i]=bb_math.g_Clamp2(m_progressCoin[t_i]+0.03f,0.0f,1.0f);
					// Comparing against the previous value makes the shake fire once per star, on
					// the 14th step, when progress goes from 0.39 to 0.42.
					if(m_progressCoin[t_i]>=0.4f && t_old<0.4f){
						m_level.p_Shake();
					}
					bb_graphics.g_PushMatrix();
					int t_1=t_i;
					if(t_1==0){
						// The scale is the slot's start size minus six times the eased progress,
						// so for slot 0 an eased value of 1 gives 2. Translating by half the
						// scaled image size keeps the star centred on its slot point.
						t_sz=8.0f-m_transitionScale.p_Calculate(m_progressCoin[t_i])*6.0f;
						bb_graphics.g_Translate(97-m_coin.p_Width()/2*t_sz,97-m_coin.p_Height()/2*t_sz);
					}else{
						if(t_1==1){
							t_sz=7.5f-m_transitionScale.p_Calculate(m_progressCoin[t_i])*6.0f;
							bb_graphics.g_Translate(284-m_coin.p_Width()/2*t_sz,98-m_coin.p_Height()/2*t_sz);
						}else{
							if(t_1==2){
								t_sz=7.5f-m_transitionScale.p_Calculate(m_progressCoin[t_i])*6.0f;
								bb_graphics.g_Translate(445-m_coin.p_Width()/2*t_sz,98-m_coin.p_Height()/2*t_sz);
							}
						}
					}
					// Progress is multiplied by 4, so alpha reaches the end of its curve at
					// progress 0.25, well before the scale settles.
					bb_graphics.g_SetAlpha(m_transitionAlpha.p_Calculate(bb_math.g_Clamp2(m_progressCoin[t_i]*4.0f,0.0f,1.0f)));
					bb_graphics.g_Scale(t_sz,t_sz);
					bb_graphics.g_DrawImage(m_coin,0.0f,0.0f,0);
					bb_graphics.g_SetAlpha(1.0f);
					bb_graphics.g_PopMatrix();
				}
				t_i=t_i+1;
			}while(!(false));
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_SetAlpha(0.5f);
			// The shadow is drawn first, in black at half alpha and offset 6 units right and down.
			// The white text is then drawn over it.
			m_gameFonts.m_text.m_font.p_DrawText(String.valueOf(m_globalScore+m_levelScore),1506,41,3);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			m_gameFonts.m_text.m_font.p_DrawText(String.valueOf(m_globalScore+m_levelScore),1500,35,3);
			if(m_level.m_parrot){
			}
			bb_graphics.g_PopMatrix();
			// Moves and timer are drawn after the header matrix is popped, so they are placed
			// relative to the playfield offset and not the shifted header.
			t_ty=c_Tile.m_PLAYFIELD_OFFSET_Y-290;
			String t_mStr="-";
			// A requiredMoves value of zero or less means the level has no move limit, and "-" is
			// shown.
			if(m_level.m_requiredMoves>0){
				t_mStr=String.valueOf(m_level.m_requiredMoves-m_level.m_moves);
			}
			m_gameFonts.m_headline.m_font.p_DrawText(t_mStr,760,t_ty,2);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			String t_timerStr=m_level.p_GetTimeAsString(m_level.p_GetRemainingTimeInSecs());
			if(m_level.p_IsLevelWithTimer()==0){
				t_timerStr="--:--";
			}
			// The warning applies only to timed levels with 10 seconds or less left. It turns the
			// timer red and enables the beep.
			boolean t_warn=(m_level.p_IsLevelWithTimer()!=0 && m_level.p_GetRemainingTimeInSecs()<=10);
			if(t_warn){
				bb_graphics.g_SetColor(255.0f,0.0f,0.0f);
			}
			m_gameFonts.m_headline.m_font.p_DrawText(t_timerStr,640,t_ty+135,1);
			if(t_warn){
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			}
			// Beeps only when the seconds value differs from the one seen on the previous render,
			// so it sounds once per second and not once per frame.
			if(t_warn && m_oldTimer!=m_level.p_GetRemainingTimeInSecs()){
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_BEEP,1.0f,0.0f,-1);
			}
			m_oldTimer=m_level.p_GetRemainingTimeInSecs();
		}
	}
	public final int p_UpdateName(String t_name){
		m_playerName=t_name;
		return 0;
	}
	/**
	 * Reads the current user's name, so c_UserProfile.m_currentUser must be set before this runs.
	 */
	public final c_Score m_Score_new(){
		m_gameFonts=c_GameFonts.m_GetInstance();
		m_txtLevelScore=bb_localization.g__("dialogs","levelScore").p_ToString();
		m_txtGlobalScore=bb_localization.g__("dialogs","globalScore").p_ToString();
		m_txtDlgMoves=bb_localization.g__("dialogs","moves").p_ToString();
		m_txtDlgBest=bb_localization.g__("dialogs","best").p_ToString();
		m_txtLevel=bb_localization.g__("levelEditor","level").p_ToString();
		m_scoreLeft=bb_scenegame.g_images.p_Get(bb_constants2.g_RESPATH+"gfx/gui/score_top_left.png");
		m_scoreRight=bb_scenegame.g_images.p_Get(bb_constants2.g_RESPATH+"gfx/gui/score_top_right.png");
		m_coin=bb_scenegame.g_images.p_Get(bb_constants2.g_RESPATH+"gfx/gui/score_star.png");
		p_UpdateName(c_UserProfile.m_currentUser.m_name);
		p_UpdateScore2(0,0);
		p_UpdatePar(0);
		return this;
	}
	public final int p_Update3(){
		return 0;
	}
	/**
	 * After an undo, progress is cleared and collected slots are set directly to 1. Their stored
	 * value is already past 0.4, so redrawing them neither replays the fly-in nor shakes the level
	 * again.
	 */
	public final void p_UpdateCoinsAfterUndo(){
		if(m_level!=null){
			p_InitCoins();
			int t_i=0;
			do{
				if(t_i>2){
					break;
				}
				if(m_level.m_coinsCollected>t_i || m_level.m_allCoins<=t_i){
					m_progressCoin[t_i]=1.0f;
				}
				t_i=t_i+1;
			}while(!(false));
		}
	}
}
