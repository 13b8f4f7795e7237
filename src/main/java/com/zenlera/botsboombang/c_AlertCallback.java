/*
 * Declares the callback that receives a pressed alert button's index and title.
 */
package com.zenlera.botsboombang;

interface c_AlertCallback
{
	public void p_OnAlertCallback(int t_buttonIndex,String t_buttonTitle);
}
