/*
 * Drives a Spine-animated hand that replays its "animation" clip until asked to go away.
 * Destruction happens in two steps: p_Destroy only sets a request flag, and the completion
 * callback turns that into the finished state at the end of the current cycle. Owners poll
 * p_IsDestroyed to know when the hand can be dropped.
 */
package com.zenlera.botsboombang;

class c_Hand extends c_SpineActor implements c_Destroyable,c_SpineEntityCallback
{
	/**
	 * Set by p_Destroy; it is read only when an "animation" cycle completes.
	 */
	boolean m_destroy=false;
	/**
	 * Becomes true after a cycle completes with a destroy pending, or after an "undo" clip
	 * completes.
	 */
	boolean m_destroyed=false;
	/**
	 * Loads the hand skeleton, scales it by 2.5, registers itself for animation callbacks and
	 * starts one non-looping "animation" pass.
	 */
	public final c_Hand m_Hand_new()
	{
		super.m_SpineActor_new("gfx/hand/hand");
		m_spineEntity.p_SetScale2(2.5f);
		m_spineEntity.p_SetCallback(this);
		p_PlayAnimation("animation",false);
		return this;
	}
	/**
	 * Places the hand 160 units below the given point on the y axis; for example, (100, 40) puts
	 * the entity at (100, 200).
	 */
	public final int p_SetClickPosition(float t_x,float t_y)
	{
		m_spineEntity.p_SetPosition(t_x,(float)(160)+t_y);
		return 0;
	}
	/**
	 * Because each pass of "animation" is non-looping, replaying it here is what keeps the hand
	 * moving. Any clip name other than "animation" or "undo" is ignored.
	 */
	@Override
	public final void p_OnSpineEntityAnimationComplete(c_SpineEntity t_entity,String t_name)
	{
		String currentName=t_name;
		if(currentName.compareTo("animation")==0)
		{
			if(m_destroy)
			{
				m_destroyed=true;
			}else
			{
				p_PlayAnimation("animation",false);
			}
		}else
		{
			if(currentName.compareTo("undo")==0)
			{
				m_destroyed=true;
			}
		}
	}
	@Override
	public final void p_OnSpineEntityEvent(c_SpineEntity t_entity,String t_event,int t_intValue,float t_floatValue,String t_stringValue)
	{
	}
	@Override
	public final void p_OnDestroy()
	{
	}
	@Override
	public final boolean p_IsDestroyed()
	{
		return m_destroyed;
	}
	public final void p_Destroy()
	{
		m_destroy=true;
	}
	c_Hand()
	{
	}
}
