/*
 * Each update, if the level has a last moved tile, eases the bot's gaze (state 1, full eye offset)
 * toward that tile's screen position plus 68. Switching away is refused while the level's state is
 * 1.
 */
package com.zenlera.botsboombang;

class c_BotKiLookAtMovingBots extends c_BotKi{
	public final c_BotKiLookAtMovingBots m_BotKiLookAtMovingBots_new(c_BotBase t_b){
		super.m_BotKi_new();
		this.m_bot=t_b;
		return this;
	}
	public final c_BotKiLookAtMovingBots m_BotKiLookAtMovingBots_new2(){
		super.m_BotKi_new();
		return this;
	}
	public final void p_Update3(){
		if(this.m_bot.m_tile.m_level.m_lastMovedTile!=null){
			this.m_bot.m_state=1;
			this.m_bot.p_LookAt((float)(this.m_bot.m_tile.m_level.m_lastMovedTile.p_GetScreenX()+68),(float)(this.m_bot.m_tile.m_level.m_lastMovedTile.p_GetScreenY()+68),1.0f);
		}
	}
	public final boolean p_SwitchingAllowed(){
		return this.m_bot.m_tile.m_level.m_state!=1;
	}
}
