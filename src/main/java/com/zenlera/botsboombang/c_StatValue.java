/*
 * Animates a displayed number counting up from zero to a target, one step per update call. It
 * plays a tick sound on every fifth step, then holds at the target for 30 more calls before
 * reporting done. For example, a target of 10 with a step of 1 reaches 10 on call 10, and p_IsDone
 * turns true after call 39.
 */
package com.zenlera.botsboombang;

class c_StatValue
{
	float m_value=.0f;
	float m_currValue=.0f;
	int m_dly=0;
	int m_playASound=0;
	boolean m_started=false;
	public final c_StatValue m_StatValue_new(){
		return this;
	}
	public static c_StatValue m_Create(int t_value){
		c_StatValue t_sv=(new c_StatValue().m_StatValue_new());
		t_sv.m_value=(float)(t_value);
		t_sv.m_currValue=0.0f;
		t_sv.m_dly=30;
		t_sv.m_playASound=0;
		t_sv.m_started=false;
		return t_sv;
	}
	public final boolean p_IsDone(){
		return m_dly<=0;
	}
	public final int p_Update(float t_stp){
		if(m_currValue<m_value){
			m_started=true;
			m_playASound+=1;
			m_currValue+=t_stp;
			// Counts only the calls that actually advanced the value, so ticks fall on advancing
			// calls 5, 10, 15 and so on, never during the hold.
			if(m_playASound % 5==0){
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_TICK_2,1.0f,0.0f,-1);
			}
		}
		// Clamps any overshoot from a step that does not divide the target evenly. The call that
		// reaches the target already takes one off m_dly. A target of 0 skips counting and starts
		// the hold on the first call.
		if(m_currValue>=m_value){
			m_currValue=m_value;
			m_dly-=1;
		}
		return 0;
	}
}
