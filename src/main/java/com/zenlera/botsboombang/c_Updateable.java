package com.zenlera.botsboombang;

/**
 * Anything advanced once per update; delta is in frames.
 */
interface c_Updateable{
	/**
	 * Tweens add the delta to their elapsed frames, so 1.0 is one frame.
	 */
	public void p_OnUpdate(float t_delta);
}
