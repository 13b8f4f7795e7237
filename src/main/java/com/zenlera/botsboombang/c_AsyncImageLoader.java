/*
 * Loads an image on a worker thread and delivers the result on the polling side. Start registers
 * the loader as an async event source and then starts the thread. Once the thread has stopped,
 * p_UpdateAsyncEvents unregisters the loader and passes a new c_Image, or null on failure, to the
 * completion callback.
 */
package com.zenlera.botsboombang;

class c_AsyncImageLoader extends c_AsyncImageLoaderThread implements c_IAsyncEventSource
{
	/**
	 * The path as the caller gave it, handed back in the callback; m__path holds the g_FixDataPath
	 * form used for loading.
	 */
	String m__mpath="";
	int m__frames=0;
	int m__flags=0;
	c_IOnLoadImageComplete m__onComplete=null;
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		super.m_AsyncImageLoaderThread_new();
		this.m__device=bb_graphics.g_GetGraphicsDevice();
		this.m__mpath=t_path;
		this.m__path=bb_data.g_FixDataPath(t_path);
		this.m__frames=t_frames;
		this.m__flags=t_flags;
		this.m__onComplete=t_onComplete;
		return this;
	}
	public final c_AsyncImageLoader m_AsyncImageLoader_new2(){
		super.m_AsyncImageLoaderThread_new();
		return this;
	}
	public void Start(){
		// Registers before starting the thread so that polling can see when it finishes.
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start();
	}
	public final void p_UpdateAsyncEvents(){
		if(!this.IsRunning()){
			// Unregisters before calling back, so the callback comes after the loader has left the
			// event-source list.
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			if(this.m__result){
				// Completes the surface with OnUnsafeLoadComplete before c_Image wraps it with the
				// stored frame count and flags.
				this.m__surface.OnUnsafeLoadComplete();
				c_Image t_image=new c_Image().m_Image_new().p_Init2(this.m__surface,this.m__frames,this.m__flags);
				this.m__onComplete.p_OnLoadImageComplete(t_image,this.m__mpath,this);
			}else{
				this.m__onComplete.p_OnLoadImageComplete(null,this.m__mpath,this);
			}
		}
	}
}
