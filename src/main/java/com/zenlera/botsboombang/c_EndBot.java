/*
 * A Spine actor for the ending bot that plays its move-in animation with a sound when it is built.
 * Move-out is started separately and plays its own sound. It never takes pointer hits.
 */
package com.zenlera.botsboombang;

class c_EndBot extends c_SpineActor{
	public final void p_StartMoveInAnimation(){
		// The bot is placed horizontally centred, 400 units above the vertical middle of the
		// virtual display.
		float t_posY=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f-400.0f;
		m_spineEntity.p_SetPosition(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f,t_posY);
		p_PlayAnimation("MoveIn",false);
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_EYE_MOVE_OUT,1.0f,0.0f,-1);
	}
	public final c_EndBot m_EndBot_new(){
		super.m_SpineActor_new("gfx/endbot/endbot");
		m_spineEntity.p_SetScale2(2.0f);
		p_StartMoveInAnimation();
		return this;
	}
	public final void p_StartMoveOutAnimation(){
		p_PlayAnimation("MoveOut",false);
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_WHEEL_MOVE_OUT,1.0f,0.0f,-1);
	}
	public final void p_OnUpdate(float t_d){
		super.p_OnUpdate(t_d);
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		return false;
	}
}
