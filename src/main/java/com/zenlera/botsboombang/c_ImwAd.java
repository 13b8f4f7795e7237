/*
 * Full-screen ad actor: it dims a w×h area, draws the ad image shrunk to fit and draws a close
 * button on top. Because p_IsPointInside returns true it takes every touch. p_OnTouchHit hides the
 * ads through m_provider for taps on the close button or outside the image. Taps on the image open
 * m_url, through the parental gate when that is enabled. m_provider and m_closeButton must be set
 * before touch, update or render.
 */
package com.zenlera.botsboombang;

class c_ImwAd extends c_Actor implements c_IOnTouchHit,c_ParentalGateCallback,c_IOnLoadImageComplete{
	String m_trackingPixel;
	public void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
	}
	String m_url;
	public void p_OnParentalGate(boolean t_fine){
		// Only a passed gate acts: it requests the tracking pixel, whose load callback does
		// nothing, then opens the target URL and hides the ads.
		if(t_fine){
			if(m_trackingPixel.compareTo("")!=0){
				bb_asyncloaders.g_LoadImageAsync(m_trackingPixel,1,c_Image.m_DefaultFlags,this);
			}
			Http.OpenUrl(m_url);
			m_provider.p_HideAds();
		}
	}
	public void p_OnTouchHit(c_TouchEvent t_t){
		p_UpdateBoundingBox();
		if(m_closeButton.m_boundingBox.p_IsPointInside(t_t.m_position.m_x,t_t.m_position.m_y)){
			m_provider.p_HideAds();
		}else{
			if(m_boundingBox.p_IsPointInside(t_t.m_position.m_x,t_t.m_position.m_y)){
				// With an empty URL, taps on the image itself do nothing.
				if(m_url.compareTo("")!=0){
					if(m_useParentalGate){
						c_ParentalGate.m_Show(this);
					}else{
						p_OnParentalGate(true);
					}
				}
			}else{
				m_provider.p_HideAds();
			}
		}
	}
	public boolean p_IsPointInside(float t_x,float t_y){
		return true;
	}
	c_ImwAdProvider m_provider;
	c_Actor m_closeButton;
	public void p_OnRender(){
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.75f);
		// The 75% black backdrop covers the whole ad area, not just the image; colour and alpha
		// are reset so the image and close button draw unchanged.
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)(m_adWidth),(float)(m_adHeight));
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		super.p_OnRender();
		m_closeButton.p_OnRender();
	}
	public void p_OnUpdate(float t_delta){
		super.p_OnUpdate(t_delta);
		m_closeButton.p_OnUpdate(t_delta);
	}
	public final void p_FitToScreen(){
		// Only shrinks, keeping aspect ratio, width first and then height: in a 1000×768 area a
		// 2000×1000 image becomes 1000×500, and an 800×1000 one becomes 614.4×768.
		p_UpdateBoundingBox();
		int t_maxWidth=m_adWidth+0;
		int t_maxHeight=m_adHeight+0;
		if(m_boundingBox.m_size.m_x>(float)(t_maxWidth)){
			float t_ratio=(float)(t_maxWidth)/m_boundingBox.m_size.m_x;
			m_sprite.p_SetWidthInPixel((float)(t_maxWidth));
			m_sprite.p_SetHeightInPixel(m_boundingBox.m_size.m_y*t_ratio);
			p_UpdateBoundingBox();
		}
		if(m_boundingBox.m_size.m_y>(float)(t_maxHeight)){
			float t_ratio2=(float)(t_maxHeight)/m_boundingBox.m_size.m_y;
			m_sprite.p_SetHeightInPixel((float)(t_maxHeight));
			m_sprite.p_SetWidthInPixel(m_boundingBox.m_size.m_x*t_ratio2);
			p_UpdateBoundingBox();
		}
	}
	int m_adWidth;
	int m_adHeight;
	public c_ImwAd(){
		m_trackingPixel="";
		m_url="";
		m_provider=null;
		m_closeButton=null;
		m_useParentalGate=true;
		m_adWidth=0;
		m_adHeight=0;
	}
	boolean m_useParentalGate;
	public final c_ImwAd m_ImwAd_new(c_Image t_s,int t_w,int t_h){
		super.m_Actor_new4(t_s);
		m_adWidth=t_w;
		m_adHeight=t_h;
		// Centres the sprite using integer halves, so an odd width of 1025 gives 512.
		m_sprite.m_position.m_x=t_w/2;
		m_sprite.m_position.m_y=t_h/2;
		p_FitToScreen();
		return this;
	}
	public final c_ImwAd m_ImwAd_new2(){
		super.m_Actor_new6();
		return this;
	}
}
