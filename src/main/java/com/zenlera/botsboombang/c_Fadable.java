/*
 * Playable item that can also be faded in.
 */
package com.zenlera.botsboombang;

interface c_Fadable extends c_Playable{
	public void p_FadeIn();
}
