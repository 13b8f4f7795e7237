/*
 * Declares the operations other code calls on an event manager: registering and removing
 * components, adding handlers, reordering, and the per-frame and lifecycle dispatch entry points.
 */
package com.zenlera.botsboombang;

interface c_EventManagerInterface{
	public void p_RegisterComponent(Object t_component,String t_namespace,int t_priority);
	public void p_AddEventHandler(c_EventHandler t_eventHandler);
	public void p_ClearNamespace(String t_namespace);
	public void p_ComponentToFront(Object t_component);
	public void p_ComponentToFrontInstantly(Object t_component);
	public void p_OnBack();
	public void p_OnRender();
	public void p_OnResume();
	public void p_OnSuspend();
	public void p_OnUpdate2();
	public void p_RemoveComponent(Object t_component);
}
