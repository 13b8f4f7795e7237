package com.zenlera.botsboombang;

/**
 * Exposes numbered float properties to tweens.
 */
interface c_Tweenable{
	/**
	 * Property numbers belong to the target; a tween passes them back unchanged.
	 */
	public float p_GetValue(int t_property);
	public void p_SetValue(int t_property,float t_value);
}
