/*
 * Handler interface that adds suspend and resume notifications to the event handler contract.
 */
package com.zenlera.botsboombang;

interface c_SuspendHandler extends c_EventHandler
{
	void p_OnSuspend();
	void p_OnResume();
}
