/*
 * Spine actor loaded at double scale whose move-in animation is started centred horizontally, with
 * optional sound, or stopped by parking it off-screen. Point-inside tests always return false, so
 * it never takes hits.
 */
package com.zenlera.botsboombang;

class c_Eye extends c_SpineActor{
	public c_Eye(){
	}
	public final void p_OnUpdate(float t_delta){
		super.p_OnUpdate(t_delta);
	}
	public final void p_StartMoveInAnimation2(int t_playSound){
		float t_posY=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight-1240.0f;
		// Taller displays move it further up: a virtual height of 2048 gives 808, while 2448 gives
		// 1208 - 120 = 1088.
		t_posY-=bb_math.g_Max2(0.0f,(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight-2048.0f)*0.3f);
		this.m_spineEntity.p_SetPosition(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f,t_posY);
		if(t_playSound!=0){
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_EYE_MOVE_IN,1.0f,0.0f,-1);
		}
		this.p_PlayAnimation("MoveIn",false);
		this.p_SetSpeed(1.2f);
		// Advances one step at once so the new animation and position apply before the next
		// render.
		this.p_OnUpdate(1.0f);
	}
	public final c_Eye m_Eye_new(){
		super.m_SpineActor_new("gfx/eye/eye");
		this.m_spineEntity.p_SetScale2(2.0f);
		return this;
	}
	public final void p_OnRender(){
		super.p_OnRender();
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		return false;
	}
	/**
	 * Plays the move-in silently, moves the actor far outside the visible area, advances one step,
	 * then sets speed to zero and advances again so it stays frozen there.
	 */
	public final void p_StopAnimation(){
		this.p_StartMoveInAnimation2(0);
		this.m_spineEntity.p_SetPosition(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f,-99999.0f);
		this.p_OnUpdate(1.0f);
		this.p_SetSpeed(0.0f);
		this.p_OnUpdate(1.0f);
	}
}
