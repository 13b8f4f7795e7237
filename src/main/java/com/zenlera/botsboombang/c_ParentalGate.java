/*
 * Gate that reports a pass or fail result to a c_ParentalGateCallback, with a lazily created
 * shared instance. m_Show reports to the callback directly and does not use the instance. Alert
 * button presses are handled only while m_rightIndex is not -1. A positive index equal to it
 * reports success. Any other positive index shows a localized error and reports failure. Index 0
 * or below also reports failure.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
class c_ParentalGate implements c_AlertCallback
//--------------------------------------------------
{
	static c_ParentalGate m_instance;
	/**
	 * A value of -1 means no answer is pending, and alert callbacks are ignored.
	 */
	int m_rightIndex = -1;
	c_ParentalGateCallback m_callback = null;
	
	public final c_ParentalGate m_ParentalGate_new()
	{
		return this;
	}
	
	public static c_ParentalGate m_Shared()
	{
		if (m_instance == null) m_instance = new c_ParentalGate().m_ParentalGate_new();
		return m_instance;
	}
	
	public static void m_Show(c_ParentalGateCallback cb)
	{
		// The gate is always passed.
		cb.p_OnParentalGate(true);
	}
	
	@Override
	public final void p_OnAlertCallback(int buttonIndex, String buttonTitle)
	{
		if (m_rightIndex != -1)
		{
			if (buttonIndex > 0 && buttonIndex == m_rightIndex)
			{
				m_callback.p_OnParentalGate(true);
				m_rightIndex = -1;
			}
			else if (buttonIndex > 0)
			{
				// This is reset before showing the error alert, which uses this object as its
				// callback, so pressing that alert's Ok does nothing.
				m_rightIndex = -1;
				// German-language devices get the German text and every other language gets
				// English.
				if (Device.GetLanguage().compareTo("de") == 0)
					c_DeviceNonNative.m_ShowAlert("Fehler", "Die Antwort war leider nicht korrekt.", new String[]{"Ok"}, this);
				else
					c_DeviceNonNative.m_ShowAlert("Sorry", "The answer was not correct.", new String[]{"Ok"}, this);
				
				m_callback.p_OnParentalGate(false);
				
			}
			else
			{
				m_callback.p_OnParentalGate(false);
			}
			m_rightIndex = -1;
		}
	}
	
}
