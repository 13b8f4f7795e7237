/*
 * Contract for adding and removing listener objects of any type.
 */
package com.zenlera.botsboombang;

interface c_EventHandler{
	void p_AddObject(Object t_o);
	void p_Remove(Object t_o);
}
