/*
 * Callback taking a c_TouchEvent; c_ImwAd implements it to route taps on the ad.
 */
package com.zenlera.botsboombang;

interface c_IOnTouchHit{
	void p_OnTouchHit(c_TouchEvent t_t);
}
