/*
 * Interface for states that are notified when they are entered and when they are left.
 */
package com.zenlera.botsboombang;

interface c_State
{
	void p_OnEnter();
	void p_OnLeave();
}
