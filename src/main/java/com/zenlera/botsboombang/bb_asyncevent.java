package com.zenlera.botsboombang;

class bb_asyncevent{
	static c_IAsyncEventSource g__current;
	static c_Stack7 g__sources;
	public static void g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_Push19(t_source);
	}
	public static void g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_RemoveEach(t_source);
	}
	/**
	 * Updates the sources registered when the pass starts, each once. A source may remove itself
	 * or add sources meanwhile; the added ones wait for the next pass. A call made from inside a
	 * source's update returns at once.
	 */
	public static void g_UpdateAsyncEvents(){
		if(g__current!=null){
			return;
		}
		// Copying the live entries first lets sources push or remove entries during the loop
		// without disturbing it.
		c_IAsyncEventSource[] t_pass=(c_IAsyncEventSource[])bb_std_lang.sliceArray(g__sources.m_data,0,g__sources.p_Length2());
		for(c_IAsyncEventSource t_source : t_pass){
			// Set before each update so that a nested call sees a non-null current and returns.
			g__current=t_source;
			t_source.p_UpdateAsyncEvents();
		}
		g__current=null;
	}
}
