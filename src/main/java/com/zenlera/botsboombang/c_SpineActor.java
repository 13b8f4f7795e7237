package com.zenlera.botsboombang;

/**
 * An actor drawn by a Spine entity instead of a sprite; it has no sprite, so it overrides every
 * actor method that would use one. Touches land on its slots.
 */
class c_SpineActor extends c_Actor{
	static c_StringMap11 m_atlasCache;
	c_SpineEntity m_spineEntity=null;
	c_SpineSlot m_overSlot=null;
	public final c_SpineActor m_SpineActor_new(String t_basePath){
		super.m_Actor_new6();
		// m_spineEntity is set only here, and every method below assumes it is non-null.
		m_spineEntity=new c_SpineEntity().m_SpineEntity_new(t_basePath);
		return this;
	}
	public final void p_PlayAnimation(String t_name,boolean t_loop){
		m_spineEntity.p_SetAnimation(t_name,t_loop);
	}
	public final void p_SetSpeed(float t_speed){
		m_spineEntity.p_SetSpeed(t_speed);
	}
	public void p_OnUpdate(float t_delta){
		m_spineEntity.p_OnUpdate(t_delta);
	}
	public void p_OnRender(){
		m_spineEntity.p_OnRender();
	}
	/**
	 * Inside when a slot's touch area holds the point; that slot becomes m_overSlot.
	 */
	public boolean p_IsPointInside(float t_x,float t_y){
		// Every hit test overwrites m_overSlot, so a miss resets it to null.
		m_overSlot=m_spineEntity.p_GetSlotAt(t_x,t_y);
		return m_overSlot!=null;
	}
}
