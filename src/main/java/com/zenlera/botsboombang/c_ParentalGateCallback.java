/*
 * Receives the gate outcome, true when passed and false otherwise.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
interface c_ParentalGateCallback
//--------------------------------------------------
{
	abstract void p_OnParentalGate(boolean ok);
}
