package com.zenlera.botsboombang;

/**
 * Times named sections through the profiler instance; without one both calls do nothing.
 */
class bb_profiler{
	public static void g_Profile(String t_name){
		// The instance is looked up on each call, so one created or dropped later takes effect at
		// once.
		c_Profiler t_profiler=c_Profiler.m_GetInstance();
		if(t_profiler!=null){
			t_profiler.p_Start(t_name);
		}
	}
	public static void g_Done(){
		c_Profiler t_profiler=c_Profiler.m_GetInstance();
		if(t_profiler!=null){
			t_profiler.p_Done();
		}
	}
}
