/*
 * Parameterless callback; c_ImwAdProvider implements it to bring components to the front.
 */
package com.zenlera.botsboombang;

interface c_IOnPreRender{
	void p_OnPreRender();
}
