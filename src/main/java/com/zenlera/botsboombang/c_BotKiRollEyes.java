/*
 * Circles the bot's gaze around a point 400 units from its tile position plus 68, in linear state
 * 0 at full eye offset, advancing m_timer degrees each update. The first speed is random in 1..4,
 * and each full turn draws a new one in 1..5.
 */
package com.zenlera.botsboombang;

class c_BotKiRollEyes extends c_BotKi{
	float m_timerSpeed;
	boolean m_switchingAllowed;// = False
	float m_timer;// = 0.0f
	public final c_BotKiRollEyes m_BotKiRollEyes_new(c_BotBase t_b){
		super.m_BotKi_new();
		this.m_timerSpeed=0.0f;
		this.m_switchingAllowed=false;
		this.m_timer=.0f;
		this.m_bot=t_b;
		this.m_timerSpeed=bb_random.g_Rnd2(1.0f,4.0f);
		return this;
	}
	public final c_BotKiRollEyes m_BotKiRollEyes_new2(){
		super.m_BotKi_new();
		return this;
	}
	public final void p_Update3(){
		this.m_switchingAllowed=false;
		this.m_bot.m_state=0;
		this.m_timer+=this.m_timerSpeed;
		if(this.m_timer>360.0f){
			this.m_timer-=360.0f;
			this.m_timerSpeed=bb_random.g_Rnd2(1.0f,5.0f);
			// Switching is allowed only on the update that completes a turn; the next update
			// clears it again.
			this.m_switchingAllowed=true;
		}
		this.m_bot.p_LookAt((float)(this.m_bot.m_tile.p_GetScreenX()+68)+(float)Math.sin((double)(this.m_timer*bb_std_lang.D2R))*400.0f,
			(float)(this.m_bot.m_tile.p_GetScreenY()+68)+(float)Math.cos((double)(this.m_timer*bb_std_lang.D2R))*400.0f,1.0f);
	}
	public final boolean p_ShouldSwitch(){
		return this.m_switchingAllowed;
	}
	public final boolean p_SwitchingAllowed(){
		return this.m_switchingAllowed;
	}
}
