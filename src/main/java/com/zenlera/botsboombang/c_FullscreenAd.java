/*
 * Something that can show a fullscreen ad and report the result as a boolean.
 */
package com.zenlera.botsboombang;

interface c_FullscreenAd{
	public boolean p_ShowFullscreenAd();
}
