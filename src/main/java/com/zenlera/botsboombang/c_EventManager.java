/*
 * Keeps a registry of components and a list of event handlers, and drives per-frame update,
 * render, suspend, resume and back-button dispatch over them. Registering a component adds it to
 * the listener list, records its namespace and priority in a parallel info list, and adds it to
 * every handler present at that moment; removal undoes all three. Each update swaps the event
 * buffers, runs update handlers with a fixed delta of 1.0, passes the current events to custom
 * handlers, removes destroyed listeners, then applies queued bring-to-front requests. A handler
 * added later does not receive components that registered before it.
 */
package com.zenlera.botsboombang;

class c_EventManager implements c_EventManagerInterface{
	/**
	 * Registered components in registration order; the end of the list counts as the front, and
	 * back-button handling walks it from the end.
	 */
	c_List m_eventListeners=null;
	/**
	 * One record per registered component with its namespace and priority; p_RemoveComponent uses
	 * a match here to decide whether the component was still registered.
	 */
	c_List2 m_eventListenersInfo=null;
	c_List3 m_eventHandlers=null;
	c_List4 m_events=null;
	/**
	 * Events gathered for the next frame; swapped with m_events at the start of p_OnUpdate2 and
	 * then emptied.
	 */
	c_List4 m_eventBuffer=null;
	/**
	 * Components asked to move to the front; applied only at the end of p_OnUpdate2, after that
	 * update's listener loops.
	 */
	c_List m_componentsToFrontQueue=null;
	/**
	 * Black by default; used to clear the screen at the start of every p_OnRender.
	 */
	c_Color m_backgroundColor=new c_Color().m_Color_new(0,0,0);
	public c_EventManager(){
	}
	/**
	 * Must run before any other call, since every list field starts as null.
	 */
	public final c_EventManager m_EventManager_new(){
		this.m_eventListeners=(new c_List().m_List_new());
		this.m_eventListenersInfo=(new c_List2().m_List_new());
		this.m_eventHandlers=(new c_List3().m_List_new());
		this.m_events=(new c_List4().m_List_new());
		this.m_eventBuffer=(new c_List4().m_List_new());
		this.m_componentsToFrontQueue=(new c_List().m_List_new());
		return this;
	}
	/**
	 * Compares by identity (==), not equals, with a linear scan over all listeners.
	 */
	public final boolean p_IsComponentAlreadyRegistered(Object t_component){
		c_Enumerator t_=this.m_eventListeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Object t_comp=t_.p_NextObject();
			if(t_component==t_comp){
				return true;
			}
		}
		return false;
	}
	/**
	 * A duplicate registration is ignored entirely, so its namespace and priority are not updated
	 * and OnComponentRegister is not called again. The register callback runs only after the
	 * component is in all lists.
	 */
	public final void p_RegisterComponent(Object t_component,String t_namespace,int t_priority){
		if(!this.p_IsComponentAlreadyRegistered(t_component)){
			this.m_eventListeners.p_AddLast(t_component);
			this.m_eventListenersInfo.p_AddLast2(new c_GameComponent().m_GameComponent_new(t_component,t_namespace,t_priority));
			c_Enumerator2 t_=this.m_eventHandlers.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_EventHandler t_eh=t_.p_NextObject();
				t_eh.p_AddObject(t_component);
			}
			if(bb_std_lang.as(c_RegisterableComponent.class,t_component)!=null){
				bb_std_lang.as(c_RegisterableComponent.class,t_component).p_OnComponentRegister(this);
			}
		}
	}
	/**
	 * Handlers are appended, so their order here is the order in which update, custom, render and
	 * suspend calls reach them.
	 */
	public final void p_AddEventHandler(c_EventHandler t_eventHandler){
		this.m_eventHandlers.p_AddLast3(t_eventHandler);
	}
	/**
	 * Swaps the two event lists, so the events gathered in the buffer become the ones dispatched
	 * this frame, and empties the buffer of the events dispatched last frame.
	 */
	public final void p_SwapEventBuffer(){
		c_List4 t_tEvents=this.m_eventBuffer;
		this.m_eventBuffer=this.m_events;
		this.m_events=t_tEvents;
		this.m_eventBuffer.p_Clear();
	}
	/**
	 * Dispatch is handler by handler, each custom handler receiving every current event; two
	 * custom handlers and three events give six calls.
	 */
	public final void p_OnCustomEvents(){
		c_Enumerator2 t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_CustomHandler.class,t_eventHandler)!=null){
				c_Enumerator3 t_2=this.m_events.p_ObjectEnumerator();
				while(t_2.p_HasNext()){
					c_Event t_event=t_2.p_NextObject();
					bb_std_lang.as(c_CustomHandler.class,t_eventHandler).p_OnCustomEvent(t_event);
				}
			}
		}
	}
	public final void p_RemoveComponent(Object t_component){
		// Stays true unless an info record matches, so OnComponentRemove is skipped for a
		// component that was not registered.
		boolean t_componentAlreadyRemoved=true;
		this.m_eventListeners.p_Remove(t_component);
		c_Enumerator4 t_=this.m_eventListenersInfo.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GameComponent t_gameComponent=t_.p_NextObject();
			if(t_gameComponent.m_component==t_component){
				this.m_eventListenersInfo.p_Remove3(t_gameComponent);
				t_componentAlreadyRemoved=false;
			}
		}
		c_Enumerator2 t_2=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_EventHandler t_eh=t_2.p_NextObject();
			t_eh.p_Remove(t_component);
		}
		if(bb_std_lang.as(c_RegisterableComponent.class,t_component)!=null && !t_componentAlreadyRemoved){
			bb_std_lang.as(c_RegisterableComponent.class,t_component).p_OnComponentRemove(this);
		}
	}
	/**
	 * Removing before adding moves the component to the end of the listener list and of every
	 * handler's order.
	 */
	public final void p_ComponentToFrontInstantly(Object t_component){
		this.m_eventListeners.p_Remove(t_component);
		this.m_eventListeners.p_AddLast(t_component);
		c_Enumerator2 t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eh=t_.p_NextObject();
			t_eh.p_Remove(t_component);
			t_eh.p_AddObject(t_component);
		}
	}
	/**
	 * Cleared afterwards so each queued request is applied once; a component queued twice is
	 * simply moved twice.
	 */
	public final void p_BringAllQueuedComponentsToFront(){
		c_Enumerator t_=this.m_componentsToFrontQueue.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Object t_component=t_.p_NextObject();
			this.p_ComponentToFrontInstantly(t_component);
		}
		this.m_componentsToFrontQueue.p_Clear();
	}
	/**
	 * Swapping first makes the events buffered during the previous frame the ones dispatched now.
	 * Destroyed components get OnDestroy before removal, and front moves come last.
	 */
	public final void p_OnUpdate2(){
		this.p_SwapEventBuffer();
		c_Enumerator2 t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_UpdateHandler.class,t_eventHandler)!=null){
				bb_std_lang.as(c_UpdateHandler.class,t_eventHandler).p_OnUpdate(1.0f);
			}
		}
		this.p_OnCustomEvents();
		c_Enumerator t_2=this.m_eventListeners.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			Object t_el=t_2.p_NextObject();
			if(bb_std_lang.as(c_Destroyable.class,t_el)!=null && bb_std_lang.as(c_Destroyable.class,t_el).p_IsDestroyed()){
				bb_std_lang.as(c_Destroyable.class,t_el).p_OnDestroy();
				this.p_RemoveComponent(t_el);
			}
		}
		this.p_BringAllQueuedComponentsToFront();
	}
	/**
	 * Three separate passes make every pre-render finish before any render and every render before
	 * any post-render: with handlers A and B the order is A.pre, B.pre, A.render, B.render,
	 * A.post, B.post.
	 */
	public final void p_OnRender(){
		bb_graphics.g_Cls(this.m_backgroundColor.m_r,this.m_backgroundColor.m_g,this.m_backgroundColor.m_b);
		c_Enumerator2 t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_RenderHandler.class,t_eventHandler)!=null){
				bb_std_lang.as(c_RenderHandler.class,t_eventHandler).p_OnPreRender();
			}
		}
		c_Enumerator2 t_2=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_EventHandler t_eventHandler2=t_2.p_NextObject();
			if(bb_std_lang.as(c_RenderHandler.class,t_eventHandler2)!=null){
				bb_std_lang.as(c_RenderHandler.class,t_eventHandler2).p_OnRender();
			}
		}
		c_Enumerator2 t_3=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_EventHandler t_eventHandler3=t_3.p_NextObject();
			if(bb_std_lang.as(c_RenderHandler.class,t_eventHandler3)!=null){
				bb_std_lang.as(c_RenderHandler.class,t_eventHandler3).p_OnPostRender();
			}
		}
	}
	public final void p_OnSuspend(){
		c_Enumerator2 t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_SuspendHandler.class,t_eventHandler)!=null){
				bb_std_lang.as(c_SuspendHandler.class,t_eventHandler).p_OnSuspend();
			}
		}
	}
	public final void p_OnResume(){
		c_Enumerator2 t_=this.m_eventHandlers.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_EventHandler t_eventHandler=t_.p_NextObject();
			if(bb_std_lang.as(c_SuspendHandler.class,t_eventHandler)!=null){
				bb_std_lang.as(c_SuspendHandler.class,t_eventHandler).p_OnResume();
			}
		}
	}
	/**
	 * Walks listeners newest-first; the first one whose OnBack returns true consumes the press. If
	 * none does, including when there are no listeners, the application ends.
	 */
	public final void p_OnBack(){
		c_BackwardsEnumerator t_=this.m_eventListeners.p_Backwards().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Object t_obj=t_.p_NextObject();
			if(bb_std_lang.as(c_BackButtonHandler.class,t_obj)!=null){
				if(bb_std_lang.as(c_BackButtonHandler.class,t_obj).p_OnBack()){
					return;
				}
			}
		}
		bb_app.g_EndApp();
	}
	/**
	 * Matches the namespace exactly, since compareTo returns 0 only for equal strings.
	 */
	public final void p_ClearNamespace(String t_namespace){
		c_Enumerator4 t_=this.m_eventListenersInfo.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_GameComponent t_gameComponent=t_.p_NextObject();
			if((t_gameComponent.m_namespace.compareTo(t_namespace))==0){
				this.p_RemoveComponent(t_gameComponent.m_component);
			}
		}
	}
	/**
	 * Only queues the request; the move happens at the end of the next p_OnUpdate2, unlike
	 * p_ComponentToFrontInstantly.
	 */
	public final void p_ComponentToFront(Object t_component){
		this.m_componentsToFrontQueue.p_AddLast(t_component);
	}
}
