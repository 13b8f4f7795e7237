package com.zenlera.botsboombang;

/**
 * An HTTP request run by the native request on a worker thread. While it runs it is an async
 * event source; on the game thread it reports completion once to its callback and unregisters.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	BBHttpRequest m__req=null;
	c_IOnHttpRequestComplete m__onComplete=null;
	public final c_HttpRequest m_HttpRequest_new2(String t_req,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m__req=new BBHttpRequest();
		m__req.Open(t_req,t_url);
		m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		// The request is registered before Send, so polling covers it from the start.
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__req.Send();
	}
	/**
	 * The HTTP status code, or -1 when no connection was made.
	 */
	public final int p_Status(){
		return m__req.Status();
	}
	public final String p_ResponseText(){
		return m__req.ResponseText();
	}
	@Override
	public final void p_UpdateAsyncEvents(){
		if(!m__req.IsRunning()){
			// The request unregisters before the callback runs. The callback can then send again
			// and re-register without that being undone here.
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			m__onComplete.p_OnHttpRequestComplete(this);
		}
	}
}
