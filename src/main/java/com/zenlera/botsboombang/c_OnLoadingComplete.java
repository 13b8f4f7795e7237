/*
 * Declares one parameterless callback, p_OnLoadingComplete, for implementers to handle.
 */
package com.zenlera.botsboombang;

//--------------------------------------------------
interface c_OnLoadingComplete
//--------------------------------------------------
{
	abstract void p_OnLoadingComplete();
}
