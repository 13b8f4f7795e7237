package com.zenlera.botsboombang;

/**
 * Runs one behaviour at a time and swaps it for a random other one after a random delay from
 * m_SWITCH_TIMES (seconds), or sooner when it asks to, but only while it allows switching.
 * m_KI_LIST holds behaviour indexes, repeated by weight: 0 LookAtMovingBots, 1 LookAtTouchCoords,
 * 2 LookToNeighbor, 3 RollEyes.
 */
class c_KiSwitcher extends c_BotKi{
	static int[] m_KI_LIST;
	static int[] m_SWITCH_TIMES;
	c_BotKi m_ki=null;
	int m_kiIndex=-1;
	int m_timer=0;
	/**
	 * The bot has no tile yet here, so the first behaviour is only created, not run.
	 */
	public final c_KiSwitcher m_KiSwitcher_new(c_BotBase t_b){
		super.m_BotKi_new();
		this.m_bot=t_b;
		p_Switch();
		return this;
	}
	public final void p_Switch(){
		int t_index=m_kiIndex;
		// The loop retries until the pick differs, so m_KI_LIST needs two distinct indexes or it
		// never ends. The first call always succeeds at once, since -1 is never picked.
		while(t_index==m_kiIndex){
			t_index=m_KI_LIST[(int)bb_random.g_Rnd3((float)bb_std_lang.length(m_KI_LIST))];
		}
		if(m_ki!=null){
			m_ki.p_Destroy();
		}
		m_kiIndex=t_index;
		if(t_index==0){
			m_ki=(new c_BotKiLookAtMovingBots()).m_BotKiLookAtMovingBots_new(m_bot);
		}else if(t_index==1){
			m_ki=(new c_BotKiLookAtTouchCoords()).m_BotKiLookAtTouchCoords_new(m_bot);
		}else if(t_index==2){
			m_ki=(new c_BotKiLookToNeighbor()).m_BotKiLookToNeighbor_new(m_bot);
		}else{
			m_ki=(new c_BotKiRollEyes()).m_BotKiRollEyes_new(m_bot);
		}
		// The delay is seconds times 60 updates, so 3 seconds gives 180.
		m_timer=m_SWITCH_TIMES[(int)bb_random.g_Rnd3((float)bb_std_lang.length(m_SWITCH_TIMES))]*60;
	}
	public final void p_Update3(){
		m_ki.p_Update3();
		m_timer-=1;
		// An expired timer keeps falling below zero while switching is refused. The switch then
		// happens on the first allowed update.
		if((m_timer<=0 || m_ki.p_ShouldSwitch()) && m_ki.p_SwitchingAllowed()){
			p_Switch();
		}
	}
	public final void p_Destroy(){
		m_ki.p_Destroy();
	}
}
