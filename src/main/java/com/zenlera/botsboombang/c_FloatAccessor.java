/*
 * Accessor that reads and writes a float value for an integer target.
 */
package com.zenlera.botsboombang;

interface c_FloatAccessor extends c_Accessor{
	public float p_GetValue(int t_target);
	public void p_SetValue(int t_target,float t_value);
}
