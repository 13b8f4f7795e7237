/*
 * Singleton wrapper over the application's mouse controller. It reports button hit, down and up as
 * 1 or 0, toggles the system cursor, and keeps a visibility flag.
 */
package com.zenlera.botsboombang;

class c_Pointer{
	public c_Pointer(){
		m_visible=false;
		m_renderCustomPointer=false;
		m_mouse=null;
	}
	/**
	 * m_GetInstance uses this initializer, so the shared pointer starts visible and needs
	 * c_BaseApplication's touch handler to exist already.
	 */
	public final c_Pointer m_Pointer_new(){
		m_visible=true;
		m_renderCustomPointer=false;
		m_mouse=c_BaseApplication.m_GetInstance().m_touchEventHandler.m_mouseController;
		return this;
	}
	boolean m_visible;
	boolean m_renderCustomPointer;
	c_MouseController m_mouse;
	static c_Pointer m_instance;
	public static c_Pointer m_GetInstance(){
		if(m_instance==null){
			m_instance=(new c_Pointer()).m_Pointer_new();
		}
		return m_instance;
	}
	public final int p_IsMouseHit(int t_btn){
		return (m_mouse.p_TouchHit(t_btn)?1:0);
	}
	/**
	 * Passing true hides the system mouse for a custom pointer; passing false shows it again.
	 */
	public final int p_CustomPointer(boolean t_p){
		m_renderCustomPointer=t_p;
		if(m_renderCustomPointer==true){
			c_Mouse.m_Hide();
		}else{
			c_Mouse.m_Show();
		}
		return 0;
	}
	public final int p_IsMouseUp(int t_btn){
		return (m_mouse.p_TouchUp(t_btn)?1:0);
	}
	public final int p_IsMouseDown(int t_btn){
		return (m_mouse.p_TouchDown(t_btn)?1:0);
	}
	public final int p_Render(){
		if(!m_visible){
			return 0;
		}
		return 0;
	}
	public final int p_Hide(){
		m_visible=false;
		return 0;
	}
	public final int p_Show(){
		m_visible=true;
		return 0;
	}
}
