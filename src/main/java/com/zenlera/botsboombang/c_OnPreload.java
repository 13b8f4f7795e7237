/*
 * Declares one parameterless callback, p_OnPreload, for implementers to handle.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
interface c_OnPreload
//--------------------------------------------------
{
	abstract void p_OnPreload();
}
