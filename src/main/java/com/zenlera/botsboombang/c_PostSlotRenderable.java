package com.zenlera.botsboombang;

/**
 * Declares one callback, p_OnPostRenderSlot, that receives a c_SpineSlot.
 */
interface c_PostSlotRenderable{
	public abstract void p_OnPostRenderSlot(c_SpineSlot t_slot);
}
