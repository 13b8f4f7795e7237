package com.zenlera.botsboombang;

/**
 * Declares one callback, p_OnPreRenderSlot, that receives a c_SpineSlot.
 */
interface c_PreSlotRenderable{
	public abstract void p_OnPreRenderSlot(c_SpineSlot t_slot);
}
