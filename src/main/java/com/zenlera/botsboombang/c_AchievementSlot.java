/*
 * Draws one achievement image over a background highlight inside a clipped strip tied to a parent
 * sprite, and now and then spawns a star particle at its position. Both update and render return
 * early while the scene's slot machine darkening is 0.8 or above. m_sceneGame and m_parentSprite
 * must be set before the first update or render.
 */
package com.zenlera.botsboombang;

class c_AchievementSlot extends c_ActorHtmlDoubleSize{
	c_Image m_achievementImg=null;
	c_Image m_bgImg=null;
	int m_particleTimer=0;
	c_SceneGame m_sceneGame=null;
	c_Sprite m_parentSprite=null;
	c_tlEffect m_effect=null;
	public final c_AchievementSlot m_AchievementSlot_new(c_Image t_a){
		super.m_ActorHtmlDoubleSize_new(t_a);
		m_achievementImg=t_a;
		m_bgImg=c_AchievementMgr.m_GetInstance().m_slotHighlight;
		// Starting the countdown at a random value spreads particle launches across slots.
		m_particleTimer=(int)bb_random.g_Rnd3(360.0f);
		m_sprite.m_id="AchievmentSlot";
		return this;
	}
	public final c_AchievementSlot m_AchievementSlot_new2(){
		super.m_ActorHtmlDoubleSize_new2();
		return this;
	}
	@Override
	public final void p_OnUpdate(float t_delta){
		if(m_sceneGame.m_slotmachine!=null && m_sceneGame.m_slotmachine.m_darken>=0.8f){
			return;
		}
		super.p_OnUpdate(t_delta);
		if(m_effect!=null){
			m_effect.p_SetPosition(m_sprite.m_position.m_x,m_sprite.m_position.m_y);
		}
		// Particles launch only while the slot is fully opaque and strictly between 0 and the
		// virtual width; the countdown drops by one per update, not by t_delta.
		if(m_sprite.m_alpha==1.0f && m_sprite.m_position.m_x>0.0f && m_sprite.m_position.m_x<c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth){
			m_particleTimer-=1;
			if(m_particleTimer<0){
				// Soft-kills the previous effect before replacing it, so each slot tracks at most
				// one star.
				m_particleTimer=(int)bb_random.g_Rnd2(60.0f,420.0f);
				if(m_effect!=null){
					m_effect.p_SoftKill();
				}
				m_effect=c_ParticleSystem.m_GetInstance().p_LaunchParticle("SingleStar",(int)m_sprite.m_position.m_x,(int)m_sprite.m_position.m_y,4);
			}
		}
	}
	@Override
	public final void p_OnRender(){
		if(m_sceneGame.m_slotmachine!=null && m_sceneGame.m_slotmachine.m_darken>=0.8f){
			return;
		}
		// Slots with x below 200 or above 1450 are not drawn.
		if(m_sprite.m_position.m_x<200.0f || m_sprite.m_position.m_x>1450.0f){
			return;
		}
		c_MatrixHelper.m_SetScissorRelative(m_parentSprite.m_position.m_x-588.0f,m_parentSprite.m_position.m_y+388.0f,1180.0f,314.0f);
		// The background is drawn first at frame 0; the saved frame and the achievement texture
		// are then restored for the second draw, and the scissor is reset after both.
		m_sprite.m_texture=m_bgImg;
		float t_oldFrame=m_sprite.m_frame;
		m_sprite.m_frame=0.0f;
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(-m_sprite.m_position.m_x,-m_sprite.m_position.m_y);
		bb_graphics.g_Scale(2.0f,2.0f);
		super.p_OnRender();
		bb_graphics.g_PopMatrix();
		m_sprite.m_frame=t_oldFrame;
		m_sprite.m_texture=m_achievementImg;
		super.p_OnRender();
		c_MatrixHelper.m_ResetScissor(bb_std_lang.emptyFloatArray);
	}
}
