/*
 * Holds shared timing values as static floats; g_SetUpdateFrequency stores a rate and derives the
 * per-update time from it.
 */
package com.zenlera.botsboombang;

class bb_timelinefx{
	static float g_tp_UPDATE_FREQUENCY;
	static float g_tp_UPDATE_TIME;
	static float g_tp_LOOKUP_FREQUENCY;
	static float g_tp_CURRENT_UPDATE_TIME;
	public static int g_SetUpdateFrequency(float t_v){
		bb_timelinefx.g_tp_UPDATE_FREQUENCY=t_v;
		// Example: a rate of 60 gives 1000/60, about 16.67; a rate of 0 gives float infinity
		// rather than an exception.
		bb_timelinefx.g_tp_UPDATE_TIME=1000.0f/bb_timelinefx.g_tp_UPDATE_FREQUENCY;
		// g_tp_CURRENT_UPDATE_TIME takes the raw rate passed in, and g_tp_LOOKUP_FREQUENCY is not
		// touched here.
		bb_timelinefx.g_tp_CURRENT_UPDATE_TIME=bb_timelinefx.g_tp_UPDATE_FREQUENCY;
		return 0;
	}
}
