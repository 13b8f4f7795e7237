/*
 * A single static map field with no logic, null until assigned.
 */
package com.zenlera.botsboombang;

class bb_scenegame{
	static c_StringMap10 g_images;
}
