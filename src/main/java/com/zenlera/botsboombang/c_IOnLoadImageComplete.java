/*
 * Callback that receives the loaded image, its path and the event source that completed the load.
 */
package com.zenlera.botsboombang;

interface c_IOnLoadImageComplete
{
	void p_OnLoadImageComplete(c_Image t_loadedImage,String t_path,c_IAsyncEventSource t_source);
}
