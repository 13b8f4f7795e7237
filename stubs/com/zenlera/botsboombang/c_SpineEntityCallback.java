package com.zenlera.botsboombang;

/**
 * Stand-in for the Spine skeletal animation runtime: the listener of an entity's animation ends
 * and events.
 */
interface c_SpineEntityCallback{
	public void p_OnSpineEntityAnimationComplete(c_SpineEntity t_entity,String t_name);
	public void p_OnSpineEntityEvent(c_SpineEntity t_entity,String t_event,int t_intValue,float t_floatValue,String t_stringValue);
}
