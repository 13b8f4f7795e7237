/*
 * Parameterless callback contract for a post-render notification; it returns nothing.
 */
package com.zenlera.botsboombang;

interface c_IOnPostRender{
	void p_OnPostRender();
}
