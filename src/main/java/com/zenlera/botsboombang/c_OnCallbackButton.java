/*
 * Declares one callback, p_OnClick, which receives a single int argument.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
interface c_OnCallbackButton
//--------------------------------------------------
{
	abstract void p_OnClick(int n);
}
