package com.zenlera.botsboombang;

/**
 * Linear congruential generator; the same g_Seed gives the same sequence.
 */
class bb_random{
	static int g_Seed;
	/**
	 * Steps the seed and returns its bits 8..31 as a float in [0,1).
	 */
	public static float g_Rnd(){
		// Int overflow wraps modulo 2^32, which this step relies on.
		g_Seed=g_Seed*1664525+1013904223;
		// The mask drops the sign bits copied in by the arithmetic shift and keeps 24 bits.
		return (float)(g_Seed>>8&0xffffff)/16777216.0f;
	}
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
	public static float g_Rnd2(float t_low,float t_high){
		return g_Rnd3(t_high-t_low)+t_low;
	}
}
