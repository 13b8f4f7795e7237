/*
 * Contract for ad providers: an init step and a way to hide their ads.
 */
package com.zenlera.botsboombang;

interface c_AdProvider {

	public void p_Init();
	public void p_HideAds();
}
