/*
 * Suspend and resume dispatcher: objects registered through the inherited listener list each
 * receive p_OnSuspend or p_OnResume in turn. The overrides of p_AddObject and p_Remove only
 * forward to the base class.
 */
package com.zenlera.botsboombang;

class c_SuspendEventHandler extends c_EventHandlerBase implements c_SuspendHandler
{
	public final c_SuspendEventHandler m_SuspendEventHandler_new(){
		super.m_EventHandlerBase_new();
		return this;
	}
	@Override public final void p_AddObject(Object t_o){
		super.p_AddObject(t_o);
	}
	@Override public final void p_OnSuspend(){
		// The enumerator yields each listener as c_Suspendable, so registered objects must
		// implement that interface.
		c_Enumerator10 t_=m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Suspendable t_obj=t_.p_NextObject();
			t_obj.p_OnSuspend();
		}
	}
	@Override public final void p_OnResume(){
		c_Enumerator10 t_=m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Suspendable t_obj=t_.p_NextObject();
			t_obj.p_OnResume();
		}
	}
	@Override public final void p_Remove(Object t_o){
		super.p_Remove(t_o);
	}
}
