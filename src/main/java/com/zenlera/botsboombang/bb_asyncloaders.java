package com.zenlera.botsboombang;

class bb_asyncloaders{
	/**
	 * Loads on a worker thread; the callback gets the image (null on failure) during a later
	 * update.
	 */
	public static int g_LoadImageAsync(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		(new c_AsyncImageLoader()).m_AsyncImageLoader_new(t_path,t_frames,t_flags,t_onComplete).Start();
		// Returns before the load finishes; the result arrives only through t_onComplete.
		return 0;
	}
}
