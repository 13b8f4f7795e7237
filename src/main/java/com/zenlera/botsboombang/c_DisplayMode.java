/*
 * A width and height pair; m_DisplayMode_new sets both and returns the instance.
 */
package com.zenlera.botsboombang;

class c_DisplayMode{
	int m_width=0;
	int m_height=0;
	public c_DisplayMode(){
	}
	public final c_DisplayMode m_DisplayMode_new(int t_width,int t_height){
		this.m_width=t_width;
		this.m_height=t_height;
		return this;
	}
}
