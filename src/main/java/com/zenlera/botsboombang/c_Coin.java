/*
 * A collectable coin that starts with an upward bounce, falls under gravity, bounces off the
 * bottom of the virtual screen and fades out. All live coins are kept in the static m_coinList,
 * which m_Init must create before m_Create is called. A coin counts as destroyed once it is
 * touched or its alpha drops below zero. p_OnDestroy then raises a coin-collected event and a
 * 30-point score event and removes the coin from the list.
 */
package com.zenlera.botsboombang;

class c_Coin implements c_Updateable,c_Renderable,c_Destroyable,c_IOnTouchDown,c_Shape,c_IOnMouseMove{
	static c_List30 m_coinList;
	static c_TransitionOut m_transition;
	float m_frame;
	float m_zoom;
	float m_alpha;
	float m_dy;
	float m_y;
	c_Image m_img;
	float m_x;
	boolean m_destroyed;
	public c_Coin() {
		m_frame=.0f;
		m_zoom=.0f;
		m_alpha=.0f;
		m_dy=.0f;
		m_y=.0f;
		m_img=null;
		m_x=.0f;
		m_destroyed=false;
	}
	public final c_Coin m_Coin_new(){
		return this;
	}
	public static int m_Init(){
		// Before making a new list, takes every existing coin out of the scene's event manager so
		// old coins stop receiving events.
		if(m_coinList!=null){
			c_Enumerator21 t_=m_coinList.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_Coin t_coin=t_.p_NextObject();
				c_BaseApplication.m_GetInstance().m_sceneManager.m_eventManager.p_RemoveComponent(t_coin);
			}
		}
		m_coinList=new c_List30().m_List_new();
		return 0;
	}
	public static c_Coin m_Create(float t_x,float t_y,c_Image t_img){
		c_Coin t_coin=new c_Coin().m_Coin_new();
		t_coin.m_destroyed=false;
		t_coin.m_x=t_x+92.0f;
		t_coin.m_y=t_y+92.0f;
		t_coin.m_alpha=1.0f;
		t_coin.m_zoom=.0f;
		t_coin.m_dy=-8.0f;
		t_coin.m_img=t_img;
		m_coinList.p_AddLast30(t_coin);
		// Maps x across the screen width to a stereo pan from -1 to 1. For example, with a width
		// of 1280 and m_x of 640 the pan is -1+0.5*2=0, which is centred.
		float t_pan=-1.0f+t_coin.m_x/(float)bb_blitzmaxfunctions.g_VirtualResolutionWidth()*2.0f;
		c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_COINS_2,1.0f,t_pan,-1);
		return t_coin;
	}
	public final void p_OnUpdate(float t_delta){
		// Animation frame steps by 0.5 per update and wraps at 32, so one cycle lasts 64 updates.
		m_frame+=0.5f;
		if(m_frame>=32.0f){
			m_frame-=32.0f;
		}
		if(m_zoom<1.0f){
			m_zoom+=0.05f;
		}
		// Alpha only drops below 1 on a bounce. After that it loses 0.05 every update, so the coin
		// fades out about 20 updates later.
		if(m_alpha<1.0f){
			m_alpha-=0.05f;
		}
		m_y+=m_dy;
		// dy starts at -8 and gains 0.2 per update, so the coin rises for about 40 updates before
		// it falls.
		m_dy+=0.2f;
		if(m_y>(float)(bb_blitzmaxfunctions.g_VirtualResolutionHeight()-bb_blitzmaxfunctions.g_ImageHeight(m_img))){
			// A bounce reverses the speed and keeps 95% of it, and it also starts the fade.
			m_dy=-m_dy*0.95f;
			m_alpha-=0.05f;
		}
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		// Touch hit box is 200x200 and centred on the coin's position.
		return c_Rect.m_Intersect(m_x-100.0f,m_y-100.0f,200.0f,200.0f,t_x,t_y,1.0f,1.0f);
	}
	public final void p_OnMouseMove(c_TouchEvent t_touchEvent){
	}
	public final void p_OnTouchDown(c_TouchEvent t_touchEvent){
		m_destroyed=true;
	}
	public final void p_OnRender(){
		// Zoom is eased and doubled. A black copy is drawn first, offset by (35,65) at 15% of the
		// alpha, as a shadow. Alpha is reset to 1 at the end so later drawing is not affected.
		float t_zoom=m_transition.p_Calculate(m_zoom)*2.0f;
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(m_alpha*0.15f);
		bb_graphics.g_DrawImage2(m_img,m_x+35.0f,m_y+65.0f,0.0f,t_zoom,t_zoom,0);
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_DrawImage2(m_img,m_x,m_y,0.0f,t_zoom,t_zoom,0);
		bb_graphics.g_SetAlpha(1.0f);
	}
	public final boolean p_IsDestroyed(){
		// Fading below zero counts as destroyed even if the coin was never touched.
		if(m_alpha<.0f){
			return true;
		}
		return m_destroyed;
	}
	public final void p_OnDestroy(){
		c_GameEventSystem.m_PushEvent(c_GameEventCoinCollected.m_Create((int)m_x,(int)m_y));
		c_GameEventSystem.m_PushEvent(c_GameEventAddScore.m_Create(30));
		m_coinList.p_Remove21(this);
	}
}
