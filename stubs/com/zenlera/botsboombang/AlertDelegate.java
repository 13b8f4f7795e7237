package com.zenlera.botsboombang;

/**
 * Stand-in for the phone's alert callback: told which button of an alert was pressed.
 */
class AlertDelegate
{
	public void Call(int t_buttonIndex,String t_buttonTitle)
	{
	}
}
