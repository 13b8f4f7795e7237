/*
 * Objects that implement this can be torn down and asked whether they already were.
 */
package com.zenlera.botsboombang;

interface c_Destroyable{
	void p_OnDestroy();
	boolean p_IsDestroyed();
}
