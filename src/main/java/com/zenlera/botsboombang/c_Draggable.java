/*
 * Receives the start, move and stop events of a touch drag.
 */
package com.zenlera.botsboombang;

interface c_Draggable{
	void p_OnDrag(c_TouchEvent t_event);
	void p_OnDragStart(c_TouchEvent t_event);
	void p_OnDragStop(c_TouchEvent t_event);
}
