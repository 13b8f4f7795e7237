/*
 * Caches images by path in a lazily created singleton map, loading an image on its first request
 * and returning the cached one afterwards. Two getters cover frame-count and frame-size loading;
 * both log a load and raise an error if the image is still null. The asynchronous-load callback
 * stores results in the same map, counts toward the preloader's loaded total, and hands the loader
 * image to the application.
 */
package com.zenlera.botsboombang;

class c_FairlightResourceManager implements c_IOnLoadImageComplete{
	static c_FairlightResourceManager m_instance;
	c_StringMap10 m_images=(new c_StringMap10().m_StringMap_new());
	public c_FairlightResourceManager(){
	}
	public final c_FairlightResourceManager m_FairlightResourceManager_new(){
		return this;
	}
	/**
	 * Every static entry point calls this first, so the instance exists before its map is used.
	 */
	public static void m_EnsureResourceManagerInitializied(){
		if(c_FairlightResourceManager.m_instance==null){
			c_FairlightResourceManager.m_instance=(new c_FairlightResourceManager().m_FairlightResourceManager_new());
		}
	}
	public static void m_Remove(String t_path){
		c_FairlightResourceManager.m_EnsureResourceManagerInitializied();
		c_FairlightResourceManager.m_instance.m_images.p_Remove4(t_path);
	}
	/**
	 * The cache key is the path alone, so once a path is cached the frames and flags of later
	 * calls are ignored.
	 */
	public static c_Image m_GetImage(String t_path,int t_frames,int t_flags){
		c_FairlightResourceManager.m_EnsureResourceManagerInitializied();
		c_Image t_img=c_FairlightResourceManager.m_instance.m_images.p_Get(t_path);
		if(t_img==null){
			bb_std_lang.print("FairlightResourceManager.PreloadImage(\""+t_path+"\", "+String.valueOf(t_frames)+", "+String.valueOf(t_flags)+")");
			t_img=bb_graphics.g_LoadImage(t_path,t_frames,t_flags);
			c_FairlightResourceManager.m_instance.m_images.p_Set18(t_path,t_img);
		}
		if(t_img==null){
			bb_std_lang.error("Image "+t_path+" not found");
		}
		return t_img;
	}
	/**
	 * Shares the path-keyed cache with m_GetImage, so whichever getter loads a path first decides
	 * its frame layout.
	 */
	public static c_Image m_GetImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		c_FairlightResourceManager.m_EnsureResourceManagerInitializied();
		c_Image t_img=c_FairlightResourceManager.m_instance.m_images.p_Get(t_path);
		if(t_img==null){
			bb_std_lang.print("FairlightResourceManager.PreloadImage(\""+t_path+"\", "+String.valueOf(t_frameWidth)+", "+String.valueOf(t_frameHeight)+", "+String.valueOf(t_frameCount)+", "+String.valueOf(t_flags)+")");
			t_img=bb_graphics.g_LoadImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,t_flags);
			c_FairlightResourceManager.m_instance.m_images.p_Set18(t_path,t_img);
		}
		if(t_img==null){
			bb_std_lang.error("Image "+t_path+" not found");
		}
		return t_img;
	}
	public final void p_OnLoadImageComplete(c_Image t_img,String t_path,c_IAsyncEventSource t_source){
		if(t_img==null){
			bb_std_lang.print("Image "+t_path+" not cached!");
		}
		// Incremented for every completion, including a null image, so the preloader's count
		// advances either way.
		c_BaseApplication.m_GetInstance().m_preloader.m_resourcesLoaded+=1;
		c_FairlightResourceManager.m_instance.m_images.p_Set18(t_path,t_img);
		if(t_path.compareTo("gfx/loader.png")==0){
			c_BaseApplication.m_GetInstance().m_loader=t_img;
		}
	}
}
