/*
 * Points the bot at a neighboring tile that holds a bot, choosing the highest id, and draws a new
 * random eye offset whenever that target changes. The bots count as in love when the level's state
 * is not 1, the neighbor shares this tile's row or column, and only the neighbor's id is of class
 * ROBOT_GIRL. Then the eyes go to full offset and a Heart particle follows the bot. The effect is
 * soft-killed when that case ends inside the neighbor branch, or in p_Destroy. Switching is
 * allowed and requested only while no neighbor holds a bot.
 */
package com.zenlera.botsboombang;

class c_BotKiLookToNeighbor extends c_BotKi{
	c_Tile m_lookAtTile=null;
	float m_eyeOffset=1.0f;
	boolean m_botsInLove=false;
	c_tlEffect m_effect=null;
	public final c_BotKiLookToNeighbor m_BotKiLookToNeighbor_new(c_BotBase t_b){
		super.m_BotKi_new();
		this.m_bot=t_b;
		return this;
	}
	public final c_BotKiLookToNeighbor m_BotKiLookToNeighbor_new2(){
		super.m_BotKi_new();
		return this;
	}
	public final void p_Update3(){
		c_Tile t_n=null;
		c_Tile t_lookAtTile=null;
		c_Tile[] t_=this.m_bot.m_tile.p_GetNeighbors();
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			t_n=t_[t_2];
			t_2=t_2+1;
			if(t_n!=null && t_n.m_bot!=null){
				// Strict greater-than keeps the earlier of two equal ids.
				if(t_lookAtTile==null || t_n.m_id>t_lookAtTile.m_id){
					t_lookAtTile=t_n;
				}
			}
		}
		if(t_lookAtTile!=this.m_lookAtTile){
			this.m_eyeOffset=bb_random.g_Rnd2(.0f,1.0f);
			this.m_lookAtTile=t_lookAtTile;
		}
		if(t_lookAtTile!=null){
			this.m_bot.m_state=1;
			this.m_botsInLove=false;
			if(this.m_bot.m_tile.m_level.m_state!=1 && (t_lookAtTile.m_posX==this.m_bot.m_tile.m_posX || t_lookAtTile.m_posY==this.m_bot.m_tile.m_posY)){
				int t_inLove=0;
				if(c_Tile.m_IsIdOfClass(t_lookAtTile.m_id,c_Tile.m_ROBOT_GIRL)){
					t_inLove+=1;
				}
				if(c_Tile.m_IsIdOfClass(this.m_bot.m_tile.m_id,c_Tile.m_ROBOT_GIRL)){
					t_inLove+=2;
				}
				// t_inLove is 1 when only the neighbor matches, 2 when only this bot matches and 3
				// when both do, so only the first case counts.
				if(t_inLove==1){
					this.m_botsInLove=true;
					this.m_eyeOffset=1.0f;
				}
			}
			this.m_bot.p_LookAt((float)(t_lookAtTile.p_GetScreenX()+68),(float)(t_lookAtTile.p_GetScreenY()+68),this.m_eyeOffset);
			if(this.m_botsInLove){
				if(this.m_effect==null){
					this.m_effect=c_ParticleSystem.m_GetInstance().p_LaunchParticle("Heart",this.m_bot.m_tile.p_GetScreenX()+68,this.m_bot.m_tile.p_GetScreenY()+20,0);
					this.m_bot.m_tile.m_level.m_particlesDynamic.p_AddLast23(this.m_effect);
				}else{
					this.m_effect.p_SetPosition(this.m_bot.m_tile.p_GetScreenX()+68,this.m_bot.m_tile.p_GetScreenY()+20);
				}
			}
			if(!this.m_botsInLove && this.m_effect!=null){
				this.m_effect.p_SoftKill();
				this.m_effect=null;
			}
		}
	}
	public final boolean p_SwitchingAllowed(){
		return this.m_lookAtTile==null;
	}
	public final boolean p_ShouldSwitch(){
		return this.m_lookAtTile==null;
	}
	public final void p_Destroy(){
		if(this.m_effect!=null){
			this.m_effect.p_SoftKill();
			this.m_effect=null;
		}
	}
}
