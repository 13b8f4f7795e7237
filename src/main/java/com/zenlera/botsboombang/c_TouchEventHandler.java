package com.zenlera.botsboombang;

/**
 * Updates the mouse controller each frame and hands each touch (in virtual coordinates) to the
 * front-most registered shape containing it. Components registered or brought to front later are
 * in front. That shape takes the touch even if it listens to none of it.
 */
class c_TouchEventHandler implements c_UpdateHandler{
	c_MouseController m_mouseController;
	c_List m_shapes;
	c_Draggable[] m_dragged;
	public c_TouchEventHandler(){
		m_shapes=(new c_List()).m_List_new();
	}
	public final c_TouchEventHandler m_TouchEventHandler_new(){
		m_mouseController=(new c_MouseController()).m_MouseController_new();
		// One drag slot per touch index the mouse controller tracks.
		m_dragged=new c_Draggable[c_MouseController.m_touchIndexes];
		return this;
	}
	public final void p_AddObject(Object t_o){
		// Only shapes can be hit; other objects are ignored here and in p_Remove.
		if(bb_std_lang.as(c_Shape.class,t_o)!=null){
			m_shapes.p_AddLast(t_o);
		}
	}
	/**
	 * A drag in progress goes on until release, so bringing the dragged component to front (remove
	 * and add again) does not break it.
	 */
	public final void p_Remove(Object t_o){
		if(bb_std_lang.as(c_Shape.class,t_o)!=null){
			m_shapes.p_Remove(t_o);
		}
	}
	public final Object p_GetShapeAt(float t_x,float t_y){
		// Walks from the last added backwards, so the front-most shape containing the point wins.
		c_BackwardsEnumerator t_=m_shapes.p_Backwards().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Object t_obj=t_.p_NextObject();
			if(bb_std_lang.as(c_Shape.class,t_obj).p_IsPointInside(t_x,t_y)){
				return t_obj;
			}
		}
		return null;
	}
	public final void p_OnUpdate(float t_delta){
		m_mouseController.p_OnUpdate(t_delta);
		// Every touch index is processed on each update, in index order.
		for(int t_i=0;t_i<bb_std_lang.length(m_dragged);t_i=t_i+1){
			p_UpdateTouch(t_i);
		}
	}
	/**
	 * Hit and drag start on the frame the touch goes down, down every frame it is held, move and
	 * drag when it moved (no drag on the down frame, whose delta is the jump from the last touch),
	 * drag stop when it is released.
	 */
	public final void p_UpdateTouch(int t_index){
		c_MouseController t_mc=m_mouseController;
		boolean t_hit=t_mc.p_TouchHit(t_index);
		boolean t_down=t_mc.p_TouchDown(t_index);
		boolean t_moved=t_mc.p_HasMoved(t_index);
		// Nothing to report for a touch that is up and still, with no drag on its index.
		if(!t_down && !t_moved && m_dragged[t_index]==null){
			return;
		}
		c_TouchEvent t_event=(new c_TouchEvent()).m_TouchEvent_new();
		t_event.m_position.m_x=t_mc.m_position[t_index].m_x;
		t_event.m_position.m_y=t_mc.m_position[t_index].m_y;
		t_event.m_delta.m_x=t_mc.p_GetDX(t_index);
		t_event.m_delta.m_y=t_mc.p_GetDY(t_index);
		// The touch index doubles as the button number.
		t_event.m_buttonNum=t_index;
		t_event.m_force=t_mc.m_force[t_index];
		Object t_target=null;
		// On a release frame no target is looked up, so only the drag gets the event.
		if(t_down || t_moved){
			t_target=p_GetShapeAt(t_event.m_position.m_x,t_event.m_position.m_y);
		}
		if(t_hit && bb_std_lang.as(c_IOnTouchHit.class,t_target)!=null){
			bb_std_lang.as(c_IOnTouchHit.class,t_target).p_OnTouchHit(t_event);
		}
		if(t_hit && bb_std_lang.as(c_Draggable.class,t_target)!=null){
			m_dragged[t_index]=bb_std_lang.as(c_Draggable.class,t_target);
			m_dragged[t_index].p_OnDragStart(t_event);
		}
		if(t_down && bb_std_lang.as(c_IOnTouchDown.class,t_target)!=null){
			bb_std_lang.as(c_IOnTouchDown.class,t_target).p_OnTouchDown(t_event);
		}
		if(t_moved && bb_std_lang.as(c_IOnMouseMove.class,t_target)!=null){
			bb_std_lang.as(c_IOnMouseMove.class,t_target).p_OnMouseMove(t_event);
		}
		// Read after the hit step so a drag started this frame is seen; its first OnDrag waits
		// until the next frame because of !t_hit.
		c_Draggable t_dragged=m_dragged[t_index];
		if(t_dragged!=null){
			if(t_moved && !t_hit){
				t_dragged.p_OnDrag(t_event);
			}
			// The slot is cleared before OnDragStop is called, so the stop handler sees no drag on
			// this index.
			if(!t_down){
				m_dragged[t_index]=null;
				t_dragged.p_OnDragStop(t_event);
			}
		}
	}
}
