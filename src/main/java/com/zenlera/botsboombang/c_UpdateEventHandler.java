package com.zenlera.botsboombang;

class c_UpdateEventHandler implements c_UpdateHandler{
	c_List m_objects;
	public c_UpdateEventHandler(){
		m_objects=(new c_List()).m_List_new();
	}
	public final c_UpdateEventHandler m_UpdateEventHandler_new(){
		return this;
	}
	public final void p_AddObject(Object t_o){
		// Objects that are not Updateable are ignored here and in p_Remove.
		if(bb_std_lang.as(c_Updateable.class,t_o)!=null){
			m_objects.p_AddLast(t_o);
		}
	}
	public final void p_Remove(Object t_o){
		if(bb_std_lang.as(c_Updateable.class,t_o)!=null){
			m_objects.p_Remove(t_o);
		}
	}
	/**
	 * Updates in registration order. The enumerator skips objects removed during the pass, and
	 * objects added during it are updated at the end of the same pass.
	 */
	public final void p_OnUpdate(float t_delta){
		c_Enumerator t_=m_objects.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			Object t_obj=t_.p_NextObject();
			// Every object gets the same delta in the same pass.
			bb_std_lang.as(c_Updateable.class,t_obj).p_OnUpdate(t_delta);
		}
	}
}
