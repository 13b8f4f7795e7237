/*
 * An event-handler interface that adds one callback, which receives the event.
 */
package com.zenlera.botsboombang;

interface c_CustomHandler extends c_EventHandler{
	void p_OnCustomEvent(c_Event t_event2);
}
