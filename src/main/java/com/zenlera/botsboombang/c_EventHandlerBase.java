package com.zenlera.botsboombang;

/**
 * Keeps a list of listeners, but only takes objects that are `c_Suspendable`. Any other object
 * passed to add or remove is ignored without an error.
 */
class c_EventHandlerBase implements c_EventHandler{
	c_List14 m_listeners;
	public c_EventHandlerBase(){
		m_listeners=(new c_List14()).m_List_new();
	}
	public final c_EventHandlerBase m_EventHandlerBase_new(){
		return this;
	}
	public void p_AddObject(Object t_o){
		if(bb_std_lang.as(c_Suspendable.class, t_o)!=null){
			// Adding the same object twice is not checked here, so it can appear in the list
			// twice.
			m_listeners.p_AddLast14(bb_std_lang.as(c_Suspendable.class, t_o));
		}
	}
	public void p_Remove(Object t_o){
		if(bb_std_lang.as(c_Suspendable.class, t_o)!=null){
			m_listeners.p_Remove13(bb_std_lang.as(c_Suspendable.class, t_o));
		}
	}
}
