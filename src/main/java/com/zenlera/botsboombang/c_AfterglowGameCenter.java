/*
 * Lazily created singleton whose game-center calls do nothing and whose p_GameCenterState always
 * returns -1, so callers can report achievements and scores, or show achievements, with no effect.
 */
package com.zenlera.botsboombang;

class c_AfterglowGameCenter {

	static c_AfterglowGameCenter m_instance;
	
	public final c_AfterglowGameCenter m_AfterglowGameCenter_new() {
		return this;
	}
	
	public static c_AfterglowGameCenter m_GetInstance() {
		if (m_instance == null) {
			m_instance = new c_AfterglowGameCenter().m_AfterglowGameCenter_new();
		}
		return m_instance;
	}
	
	public final void p_ReportAchievement(String t_achievementId) {
	}
	
	public final int p_GameCenterState() {
		return -1;
	}
	
	public final void p_ReportAllScores() {
	}
	
	public final void p_ShowAchievements() {
	}
}
