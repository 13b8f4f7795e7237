/*
 * Lazily created singleton holding the level set path, the current level index, the level count
 * and the island name. The level getter clamps the stored index to the last level before returning
 * it.
 */
package com.zenlera.botsboombang;

class c_Game{
	static c_Game m_instance;
	String m_levelSet="";
	int m_currentLevel=0;
	int m_noLevels=0;
	String m_islandName="";
	public c_Game(){
	}
	public final c_Game m_Game_new(){
		// The default level set path is built from the resource path constant plus the default
		// file name.
		this.m_levelSet=bb_constants2.g_RESPATH+"default.cbl";
		return this;
	}
	public static c_Game m_GetInstance(){
		if(c_Game.m_instance==null){
			c_Game.m_instance=new c_Game().m_Game_new();
			c_Game.m_instance.m_currentLevel=0;
		}
		return c_Game.m_instance;
	}
	/**
	 * Clamps and also stores the result: with 10 levels an index of 12 becomes 9, and with a count
	 * of 0 the index becomes -1.
	 */
	public final int p_GetCurrentLevel(){
		if(this.m_currentLevel>=this.m_noLevels){
			this.m_currentLevel=this.m_noLevels-1;
		}
		return this.m_currentLevel;
	}
	public final String p_GetCurrentLevelset(){
		return this.m_levelSet;
	}
	public final int p_SetIslandName(String t_s){
		this.m_islandName=t_s;
		return 0;
	}
	/**
	 * Stores any value without checking; p_GetCurrentLevel clamps it later. The setters always
	 * return 0.
	 */
	public final int p_SetCurrentLevel(int t_l){
		this.m_currentLevel=t_l;
		return 0;
	}
	public final int p_SetLevelsCount(int t_i){
		this.m_noLevels=t_i;
		return 0;
	}
	public final String p_GetIslandName(){
		return this.m_islandName;
	}
}
