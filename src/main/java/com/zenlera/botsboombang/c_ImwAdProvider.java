/*
 * Fetches an ad over HTTP and shows it as a full-screen c_ImwAd with a close button. The static
 * m_eventManager and m_virtualDisplay must be set before p_Init, which checks them and close.png,
 * then calls p_LoadAds. Loading is a chain: the GET response gives the image path and target URL,
 * and the async image load stores m_image and a freshness timestamp. p_ShowFullscreenAd then
 * builds and registers the ad from that state. p_OnPreRender keeps the provider and ad in front;
 * p_HideAds removes both and drops the image.
 */
package com.zenlera.botsboombang;

class c_ImwAdProvider implements c_AdProvider,c_FullscreenAd,c_IOnLoadImageComplete,c_IOnHttpRequestComplete,c_IOnPreRender,c_Shape{
	String m_server;
	public void p_Init(){
		if(m_eventManager==null){
			bb_std_lang.print("Eventmanger not set for AdProvider");
			bb_std_lang.error("");
		}
		if(m_virtualDisplay==null){
			bb_std_lang.print("VirtualDisplay not set for AdProvider");
			bb_std_lang.error("");
		}
		c_Image t_s=bb_graphics.g_LoadImage("close.png",1,c_Image.m_DefaultFlags);
		if(t_s==null){
			bb_std_lang.print("close.png Image not found!");
			bb_std_lang.error("");
		}
		p_LoadAds();
	}
	String m_trackingPixel;
	boolean m_parentalGate;
	public void p_HideAds(){
		// Dropping m_image means the next p_ShowFullscreenAd requests a fresh ad and shows nothing
		// until it has loaded.
		m_eventManager.p_RemoveComponent(this);
		m_eventManager.p_RemoveComponent(m_ad);
		m_image=null;
	}
	c_ImwAd m_ad;
	c_Actor m_closeButton;
	String m_url;
	public void p_OnPreRender(){
		m_eventManager.p_ComponentToFrontInstantly(this);
		m_eventManager.p_ComponentToFrontInstantly(m_ad);
	}
	public boolean p_IsPointInside(float t_x,float t_y){
		return false;
	}
	public void p_RemoveAd(){
		if(m_ad!=null){
			m_eventManager.p_RemoveComponent(m_ad);
			m_ad=null;
		}
		if(m_closeButton!=null){
			m_closeButton=null;
		}
		m_url="";
	}
	static c_EventManagerInterface m_eventManager;
	static c_VirtualDisplay m_virtualDisplay;
	c_HttpRequest m_request;
	public final String p_GetServer(){
		String t_ret="";
		// An empty m_server falls back to the target URL; otherwise the separator depends on an
		// existing "?": "x.php" gives "x.php?lang=en&platform=android", and "x.php?id=1" gives
		// "x.php?id=1&lang=en&platform=android".
		if(m_server.compareTo("")==0){
			t_ret=m_url;
		}else{
			String t_platform="";
			t_platform="android";
			String t_seperateChar="?";
			if(m_server.indexOf("?")!=-1){
				t_seperateChar="&";
			}
			t_ret=m_server+t_seperateChar+"lang="+Device.GetLanguage();
			if(t_platform.compareTo("")!=0){
				t_ret=t_ret+"&platform="+t_platform;
			}
			bb_std_lang.print("URL: "+t_ret);
		}
		return t_ret;
	}
	public final void p_LoadAds(){
		// Clears the ad, close button and target URL first; the response handler later refills
		// m_url and the URL of any live ad.
		p_RemoveAd();
		m_request=new c_HttpRequest().m_HttpRequest_new2("GET",p_GetServer(),this);
		m_request.p_Send();
	}
	c_Image m_image;
	int m_lastViewed;
	int m_lastAdReceived;
	boolean m_showFullscreenDelayed;
	public boolean p_ShowFullscreenAd(){
		boolean t_shown=false;
		int t_ts=Device.GetTimestamp();
		// Cooldown: with m_lastViewed 100, a timestamp of 100 is refused and 101 onwards proceeds.
		if(m_lastViewed+1>t_ts){
			bb_std_lang.print("Cooldown not reached yet");
		}else{
			// Reloads when the image's freshness mark has passed or no image exists; an image
			// already held is still shown on this call.
			if(m_lastAdReceived<t_ts || m_image==null){
				p_LoadAds();
				m_showFullscreenDelayed=true;
			}
			if(m_image!=null){
				m_lastViewed=Device.GetTimestamp();
				// Any previous ad component is unregistered first, so m_ad is rebuilt on every
				// successful show.
				if(m_ad!=null){
					m_eventManager.p_RemoveComponent(m_ad);
					m_ad=null;
				}
				if(m_ad==null){
					m_ad=new c_ImwAd().m_ImwAd_new(m_image,(int)(m_virtualDisplay.m_virtualWidth),(int)(m_virtualDisplay.m_virtualHeight));
					m_ad.m_provider=this;
					m_eventManager.p_RegisterComponent(m_ad,"",127);
				}
				bb_std_lang.print("Set url to: "+m_url);
				m_ad.m_url=m_url;
				m_ad.m_trackingPixel=m_trackingPixel;
				m_ad.m_useParentalGate=m_parentalGate;
				m_showFullscreenDelayed=false;
				m_eventManager.p_ComponentToFrontInstantly(this);
				if(m_closeButton==null){
					m_closeButton=new c_Actor().m_Actor_new3("close.png");
				}
				// Centres the close button half a texture inside the ad box's top-right corner: a
				// box at (0,100) sized 1024×568 with a 64×64 texture gives (992,132).
				m_closeButton.m_sprite.m_position.m_x=m_ad.m_boundingBox.m_point.m_x+m_ad.m_boundingBox.m_size.m_x-m_closeButton.m_sprite.m_texture.p_Width()/2;
				m_closeButton.m_sprite.m_position.m_y=m_ad.m_boundingBox.m_point.m_y+m_closeButton.m_sprite.m_texture.p_Height()/2;
				m_closeButton.p_UpdateBoundingBox();
				m_ad.m_closeButton=m_closeButton;
				t_shown=true;
			}else{
				m_showFullscreenDelayed=true;
			}
		}
		return t_shown;
	}
	public void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
		m_image=t_image;
		// The image stays fresh until the current timestamp exceeds the receive time plus 1, which
		// p_ShowFullscreenAd compares.
		m_lastAdReceived=Device.GetTimestamp()+1;
	}
	public final c_ImwAdProvider m_ImwAdProvider_new(){
		// p_GetServer appends its query parameters to m_server; m_trackingPixel is handed to each
		// shown ad.
		m_server=bb_imwadprovider.g_dc2(new int[]{104,116,116,112,58,47,47,97,100,115,46,105,110,116,101,114,109,101,100,105,97,119,97,114,101,46,99,111,109,47,108,105,118,101,47,105,111,115,46,112,104,112,63,105,100,61,97,112,112,116,112,108});
		m_trackingPixel=bb_imwadprovider.g_dc2(new int[]{104,116,116,112,58,47,47,97,100,115,46,105,110,116,101,114,109,101,100,105,97,119,97,114,101,46,99,111,109,47,108,105,118,101,47,116,114,97,99,107,105,110,103,112,105,120,101,108,46,112,110,103,63,105,100,61,97,112,112,116,112,108});
		return this;
	}
	public void p_OnHttpRequestComplete(c_HttpRequest t_req){
		// Non-200 responses and bodies with fewer than two parts are ignored, leaving m_url and
		// m_image unchanged.
		if(t_req.p_Status()==200){
			bb_std_lang.print(t_req.p_ResponseText());
			// response format: "<imageUrl>;<targetUrl>"
			String[] t_parts=bb_std_lang.split(t_req.p_ResponseText(),";");
			if(bb_std_lang.length(t_parts)>=2){
				m_url=t_parts[1];
				bb_std_lang.print("URL is "+m_url);
				bb_asyncloaders.g_LoadImageAsync(t_parts[0],1,c_Image.m_DefaultFlags,this);
				// Keeps an ad already on screen pointing at the newly received target URL.
				if(m_ad!=null){
					m_ad.m_url=m_url;
				}
			}
		}
	}
}
