/*
 * A Spine-animated door that repeats its loading animation a set number of times, then opens.
 * Completion callbacks from its own Spine entity drive this: each "loading" completion counts down
 * `m_loadCount`. At zero, "open door" plays with a sound, and when that completes the door is
 * marked open and the scene is told. While it is closed, the door is drawn and claims every point.
 */
package com.zenlera.botsboombang;

class c_Door extends c_SpineActor implements c_SpineEntityCallback{
	boolean m_opened;
	int m_loadCount;
	c_SceneGame m_scene;
	public final void p_OnRender(){
		if(!m_opened){
			super.p_OnRender();
		}
	}
	public final void p_OnSpineEntityAnimationComplete(c_SpineEntity t_entity,String t_name){
		String t_animation=t_name;
		if(t_animation.compareTo("loading")==0){
			// Starting from 10, the open sequence begins after the tenth "loading" completes.
			m_loadCount-=1;
			if(m_loadCount<=0){
				p_PlayAnimation("open door",false);
				c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_DOOR_OPEN,1.0f,0.0f,-1);
			}else{
				p_PlayAnimation("loading",false);
			}
		}else{
			if(t_animation.compareTo("open door")==0){
				m_opened=true;
				m_scene.p_OnDoorOpenStart();
			}
		}
	}
	public final void p_OnSpineEntityEvent(c_SpineEntity t_entity,String t_event,int t_intValue,float t_floatValue,String t_stringValue){
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		// A closed door reports a hit everywhere; only after opening does the actor's own hit test
		// decide.
		return !m_opened || super.p_IsPointInside(t_x,t_y);
	}
	public c_Door(){
		m_opened=false;
		m_loadCount=10;
		m_scene=null;
	}
	public final c_Door m_Door_new(){
		super.m_SpineActor_new("gfx/door/door");
		m_spineEntity.p_SetCallback(this);
		m_spineEntity.p_SetPosition(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f+48.0f,c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight);
		// The scale follows the virtual height, for example 768 gives 0.75.
		m_spineEntity.p_SetScale2(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/1024.0f);
		p_PlayAnimation("loading",false);
		p_SetSpeed(1.0f);
		return this;
	}
}
