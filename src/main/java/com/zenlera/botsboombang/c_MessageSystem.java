/*
 * Holds a queue of game messages and shows them one at a time. m_Init must run first, because it
 * creates the list. m_Update advances the current message, drops it once it reports state 3, and
 * then promotes the head of the queue. m_Render draws only that current message.
 */
package com.zenlera.botsboombang;

class c_MessageSystem
{
	static c_GameMessage m_currentMessage;
	static c_List37 m_messages;
	public static int m_Update()
	{
		if (m_currentMessage != null)
		{
			m_currentMessage.p_Update3();
			if (m_currentMessage.m_state == 3)
			{
				// The finished message is removed from the list here; until then it stays queued
				// while it is shown.
				m_messages.p_Remove23(m_currentMessage);
				// Clears the combo reference so the next m_CreateCombo queues a fresh combo
				// message.
				if (m_currentMessage == c_MessageSystem.m_comboMessage)
				{
					c_MessageSystem.m_comboMessage = null;
				}
				m_currentMessage = null;
			}
		}
		if (m_currentMessage == null && m_messages.p_Count() > 0)
		{
			m_currentMessage = m_messages.p_First();
		}
		return 0;
	}
	public static c_GameMessage m_CreateImageMessage(c_Image f_bgImage, int f_frame, float f_scale, int f_delay, c_Image f_headImage, String f_startSound)
	{
		c_GameMessage t_gm = new c_ImageGameMessage().m_ImageGameMessage_new(f_bgImage, f_frame, f_scale, f_delay, f_headImage, f_startSound);
		// Image messages never make m_InterruptGame return true.
		t_gm.m_interruptGame = false;
		m_messages.p_AddLast37(t_gm);
		return t_gm;
	}
	public static int m_Render()
	{
		if (m_currentMessage != null)
		{
			m_currentMessage.p_Render();
		}
		return 0;
	}
	public static int m_Init()
	{
		m_currentMessage = null;
		m_messages = new c_List37().m_List_new();
		return 0;
	}
	public static int m_Clear()
	{
		m_currentMessage = null;
		m_comboMessage = null;
		m_messages.p_Clear();
		return 0;
	}
	public static boolean m_InterruptGame()
	{
		if (m_currentMessage != null && m_currentMessage.m_interruptGame == true)
		{
			return true;
		}
		return false;
	}
	static c_ComboGameMessage m_comboMessage;
	/**
	 * Only one combo message exists at a time. Repeat calls update its counter and restart the
	 * animation rather than queueing a duplicate. The method always returns null.
	 */
	public static c_GameMessage m_CreateCombo(int f_cc)
	{
		if (m_comboMessage == null)
		{
			m_comboMessage = new c_ComboGameMessage().m_ComboGameMessage_new();
			m_comboMessage.m_comboCounter = f_cc;
			m_comboMessage.p_MoveInAnimation();
			m_messages.p_AddLast37(m_comboMessage);
		}
		else
		{
			m_comboMessage.m_comboCounter = f_cc;
			m_comboMessage.p_RestartCounterAnimation();
		}
		return null;
	}
}
