package com.zenlera.botsboombang;

/**
 * Event handler the event manager calls once per update.
 */
interface c_UpdateHandler extends c_EventHandler{
	/**
	 * Touch passes it to its mouse controller; updates to each object.
	 */
	public void p_OnUpdate(float t_delta);
}
