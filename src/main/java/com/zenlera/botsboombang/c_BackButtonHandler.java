/*
 * Declares p_OnBack, a method that takes no arguments and returns a boolean.
 */
package com.zenlera.botsboombang;

interface c_BackButtonHandler
{
	boolean p_OnBack();
}
