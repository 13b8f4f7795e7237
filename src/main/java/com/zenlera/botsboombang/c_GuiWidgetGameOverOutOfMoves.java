/*
 * Out-of-moves variant of the game-over dialog. It reuses the out-of-time dialog and changes only
 * its texts, the premium count and the premium item key. The item key "extramoves" selects the
 * moves branch in the parent's p_Update3.
 */
package com.zenlera.botsboombang;

class c_GuiWidgetGameOverOutOfMoves extends c_GuiWidgetGameOverOutOfTime{
	public c_GuiWidgetGameOverOutOfMoves(){
	}
	public final c_GuiWidgetGameOverOutOfMoves m_GuiWidgetGameOverOutOfMoves_new(c_SceneGame t_scene){
		super.m_GuiWidgetGameOverOutOfTime_new(t_scene);
		m_subText.m_txt=bb_localization.g__("gameOver","outOfMoves").p_ToString();
		m_premiumButton.m_text=bb_localization.g__("gameOver","buyMovesMain").p_ToString();
		m_premiumButton.m_subtext=bb_localization.g__("gameOver","buyMovesSub").p_ToString();
		// Replaces the parent's count of 3.
		m_premiumButton.m_count=10;
		m_premiumItem="extramoves";
		return this;
	}
	public final c_GuiWidgetGameOverOutOfMoves m_GuiWidgetGameOverOutOfMoves_new2(){
		super.m_GuiWidgetGameOverOutOfTime_new2();
		return this;
	}
}
