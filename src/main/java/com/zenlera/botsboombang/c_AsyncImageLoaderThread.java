/*
 * Holds the device, path, surface and result for one surface load. Start creates a new gxtkSurface
 * and starts the thread, then Run__UNSAFE__ fills that surface through the device and records
 * success in m__result.
 */
package com.zenlera.botsboombang;

class c_AsyncImageLoaderThread extends c_Thread
{
	gxtkGraphics m__device;
	String m__path;
	gxtkSurface m__surface;
	boolean m__result;
	public final c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new(){
		super.m_Thread_new();
		this.m__device=null;
		this.m__path="";
		this.m__surface=null;
		this.m__result=false;
		return this;
	}
	public final void Run__UNSAFE__(){
		this.m__result=(this.m__device.LoadSurface__UNSAFE__(this.m__surface,c_Thread.m_Strdup(this.m__path)));
	}
	public void Start(){
		this.m__surface=new gxtkSurface();
		super.Start();
	}
}
