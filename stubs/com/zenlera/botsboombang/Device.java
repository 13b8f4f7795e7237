package com.zenlera.botsboombang;

import java.util.Locale;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Stand-in for the phone's device services: language, clock and alerts.
 */
class Device
{
	// Headless, the last alert's delegate: a test answers through it.
	static AlertDelegate m_alertDelegate;
	static String GetLanguage()
	{
		return Locale.getDefault().getLanguage();
	}
	static int GetTimestamp()
	{
		return (int)(System.currentTimeMillis()/1000);
	}
	static boolean IsRunningOnMobileBrowser()
	{
		return false;
	}
	/**
	 * With a window, a dialog with these buttons; the answer comes on the event thread, where the
	 * game runs. Headless the alert is only printed and a test answers through the delegate.
	 */
	static void ShowAlertNative(String t_title,String t_message,String[] t_buttons,AlertDelegate t_delegate)
	{
		if(BotsBoomBangDesktop.m_frame==null){
			System.out.println("Alert: "+t_title+": "+t_message+" "+String.join(" | ",t_buttons));
			m_alertDelegate=t_delegate;
			return;
		}
		SwingUtilities.invokeLater(()->{
			int t_i=JOptionPane.showOptionDialog(BotsBoomBangDesktop.m_frame,t_message,t_title,JOptionPane.DEFAULT_OPTION,JOptionPane.PLAIN_MESSAGE,null,t_buttons,t_buttons[0]);
			if(t_i>=0){
				BotsBoomBangDesktop.m_Run(()->t_delegate.Call(t_i,t_buttons[t_i]));
			}
		});
	}
}
