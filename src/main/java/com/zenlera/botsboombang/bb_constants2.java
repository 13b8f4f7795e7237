/*
 * A single static string field with no logic, null until assigned.
 */
package com.zenlera.botsboombang;

class bb_constants2{
	static String g_RESPATH;
}
