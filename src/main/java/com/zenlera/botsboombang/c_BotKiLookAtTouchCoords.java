/*
 * Each update selects eased state 1. When pointer button 0 is hit, it aims the bot at the pointer
 * with a random eye offset from -0.1 to 1.3, which p_LookAt clamps to 0..1.
 */
package com.zenlera.botsboombang;

class c_BotKiLookAtTouchCoords extends c_BotKi{
	public final c_BotKiLookAtTouchCoords m_BotKiLookAtTouchCoords_new(c_BotBase t_b){
		super.m_BotKi_new();
		this.m_bot=t_b;
		return this;
	}
	public final c_BotKiLookAtTouchCoords m_BotKiLookAtTouchCoords_new2(){
		super.m_BotKi_new();
		return this;
	}
	public final void p_Update3(){
		this.m_bot.m_state=1;
		if(c_Pointer.m_GetInstance().p_IsMouseHit(0)!=0){
			this.m_bot.p_LookAt(c_Pointer.m_GetInstance().m_mouse.p_GetX(0),c_Pointer.m_GetInstance().m_mouse.p_GetY(0),bb_random.g_Rnd2(-0.1f,1.3f));
		}
	}
}
