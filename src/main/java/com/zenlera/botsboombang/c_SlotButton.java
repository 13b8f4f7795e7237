/*
 * Implements an item slot button whose count, lock state and last reload time are stored in the
 * current user profile at index m_bid. While the slot is unlocked and holds fewer than two items,
 * a reload timer runs. p_Refill adds items once the timer is full, restarts the timer and saves
 * the profile. p_Render draws the background, the tool icon chosen by m_frame, a looping glow
 * while a refill is available, and a progress oval for the timer.
 */
package com.zenlera.botsboombang;

class c_SlotButton extends c_GuiWidget{
	int m_INITIAL_REFILL_AMOUNT;
	int m_bid;
	int m_frame;
	c_Image m_img;
	int m_REFILL_AMOUNT;
	int m_PREMIUM_REFILL_AMOUNT;
	int m_RELOAD_TIME;
	c_Image m_tiles;
	int m_REFILL_ONLY_UNTIL_NUM_ITEMS;
	float m_alphaEffect;
	static c_Image m_itemGlow;
	float m_itemGlowFrame;
	public c_SlotButton(){
		m_INITIAL_REFILL_AMOUNT=3;
		m_bid=0;
		m_frame=0;
		m_img=null;
		m_REFILL_AMOUNT=1;
		m_PREMIUM_REFILL_AMOUNT=5;
		m_RELOAD_TIME=180;
		m_tiles=null;
		m_REFILL_ONLY_UNTIL_NUM_ITEMS=2;
		m_alphaEffect=.0f;
		m_itemGlowFrame=.0f;
	}
	public final c_SlotButton m_SlotButton_new(){
		super.m_GuiWidget_new();
		// A stored value of 0 means the timer was never started. Stamping the current time here
		// stops the elapsed time from counting from 0, which would make a refill available at
		// once.
		if(c_UserProfile.m_currentUser.m_lastReload[m_bid]==0){
			c_UserProfile.m_currentUser.m_lastReload[m_bid]=Device.GetTimestamp();
		}
		return this;
	}
	public static c_SlotButton m_Create(int t_x,int t_y,c_Image t_img,int t_frame){
		c_SlotButton t_instance=new c_SlotButton().m_SlotButton_new();
		t_instance.m_rect.m_point.m_x=(float)(t_x);
		t_instance.m_rect.m_point.m_y=(float)(t_y);
		// The frame is stored offset by 2, so frames 2 to 6 match the tool icons chosen in
		// p_Render.
		t_instance.m_frame=t_frame+2;
		t_instance.m_img=t_img;
		// The hit area is doubled to match the 2x scale used when rendering.
		t_instance.m_rect.m_size.m_x=bb_blitzmaxfunctions.g_ImageWidth(t_instance.m_img)*2;
		t_instance.m_rect.m_size.m_y=bb_blitzmaxfunctions.g_ImageHeight(t_instance.m_img)*2;
		return t_instance;
	}
	public final void p_IncreaseCount(){
		c_UserProfile.m_currentUser.m_slotCount[m_bid]+=1;
	}
	public final boolean p_IsLocked(){
		return c_UserProfile.m_currentUser.m_slotState[m_bid]==0;
	}
	public final int p_GetCount(){
		return c_UserProfile.m_currentUser.m_slotCount[m_bid];
	}
	public final boolean p_IsRefillingActivated(){
		// Refilling runs only while the slot is unlocked and its count is 0 or 1.
		return !p_IsLocked() && p_GetCount()<m_REFILL_ONLY_UNTIL_NUM_ITEMS;
	}
	public final int p_GetRemainingTimeUntilReload(){
		int t_now=Device.GetTimestamp();
		int t_passedTime=t_now-c_UserProfile.m_currentUser.m_lastReload[m_bid];
		// With RELOAD_TIME=180, 60 elapsed gives 120 remaining. 200 elapsed gives 0, because the
		// Max stops the result going negative.
		return bb_math.g_Max(0,m_RELOAD_TIME-t_passedTime);
	}
	public final float p_GetRemainingTimeUntilReloadInPercent(){
		// With 120 remaining, this is (180-120)/180 = 0.33. It reaches 1.0 when the remaining time
		// hits 0.
		float t_rt=(float)(m_RELOAD_TIME-p_GetRemainingTimeUntilReload())/(float)(m_RELOAD_TIME);
		return t_rt;
	}
	public final boolean p_IsRefillBonusAvailable(){
		return p_IsRefillingActivated() && p_GetRemainingTimeUntilReloadInPercent()>=1.0f;
	}
	public final void p_LaunchRefillParticle(){
		c_ParticleSystem.m_GetInstance().p_LaunchParticle("Recolour",(int)(m_rect.m_point.m_x+m_img.p_Width()),(int)(m_rect.m_point.m_y+m_img.p_Height()),2);
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_RECOLOUR_BRUSH,1.0f,0.0f,-1);
	}
	public final void p_Refill(){
		// p_IsRefillBonusAvailable already includes the activation check. A successful refill
		// resets lastReload, so the next refill needs another full RELOAD_TIME.
		if(p_IsRefillingActivated() && p_IsRefillBonusAvailable()){
			c_UserProfile.m_currentUser.m_slotCount[m_bid]+=m_REFILL_AMOUNT;
			c_UserProfile.m_currentUser.m_lastReload[m_bid]=Device.GetTimestamp();
			p_LaunchRefillParticle();
			c_UserProfile.m_Save();
		}
	}
	public final void p_DecreaseCount(){
		c_UserProfile.m_currentUser.m_slotCount[m_bid]-=1;
	}
	public final void p_RenderTimer(){
		if(p_IsRefillingActivated()){
			bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
			bb_graphics.g_SetAlpha(0.5f);
			c_Circle.m_DrawProgressOval(p_GetRemainingTimeUntilReloadInPercent(),0.0f,0.0f,106.0f,106.0f,36);
			bb_graphics.g_SetAlpha(1.0f);
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		}
	}
	public final int p_Render(){
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_rect.m_point.m_x,m_rect.m_point.m_y);
		bb_graphics.g_Scale(2.0f,2.0f);
		if(p_GetWidgetState()==1){
			bb_graphics.g_DrawImage(m_img,0.0f,0.0f,0);
		}
		// With items left, the timer oval is drawn under the icon. At count 0 it is drawn after
		// the icon, on top of it.
		if(p_GetCount()>0){
			p_RenderTimer();
		}
		if(p_IsLocked()){
			// A locked slot shows frame 1 of the button image instead of a tool icon.
			bb_graphics.g_DrawImage(m_img,0.0f,0.0f,1);
		}else{
			int t_tid=0;
			int t_1=m_frame;
			if(t_1==2){
				t_tid=c_Tile.m_UNDO[0];
			}else{
				if(t_1==3){
					t_tid=c_Tile.m_HAMMER[0];
				}else{
					if(t_1==4){
						t_tid=c_Tile.m_STOP_SIGN[0];
					}else{
						if(t_1==5){
							t_tid=c_Tile.m_ROTATE_ARROW[0];
						}else{
							if(t_1==6){
								t_tid=c_Tile.m_BRUSH[0];
							}
						}
					}
				}
			}
			bb_graphics.g_DrawImage(m_tiles,0.0f,0.0f,t_tid);
			// The glow frame advances 0.5 per render, so each glow frame is shown for two renders.
			// Subtracting the frame count wraps it back to the first frame.
			if(p_IsRefillBonusAvailable() || m_alphaEffect>0.0f){
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(-32.0f,-32.0f);
				bb_graphics.g_Scale(1.25f,1.25f);
				// Switches to blend mode 1 for the glow and restores mode 0 afterwards, so later
				// drawing is unaffected.
				bb_graphics.g_SetBlend(1);
				bb_graphics.g_SetAlpha(m_alphaEffect);
				m_itemGlowFrame=m_itemGlowFrame+0.5f;
				if(m_itemGlowFrame>=(float)(m_itemGlow.p_Frames())){
					m_itemGlowFrame=m_itemGlowFrame-(float)(m_itemGlow.p_Frames());
				}
				bb_graphics.g_DrawImage(m_itemGlow,0.0f,0.0f,(int)(m_itemGlowFrame));
				bb_graphics.g_SetAlpha(1.0f);
				bb_graphics.g_SetBlend(0);
				bb_graphics.g_PopMatrix();
			}
		}
		if(p_GetCount()==0){
			p_RenderTimer();
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
}
