/*
 * Implemented by renderers that darken the background behind modal content.
 */
package com.zenlera.botsboombang;

interface c_ModalRenderer
{
	void p_DarkenBG();
}
