package com.zenlera.botsboombang;

/**
 * A key event for the key listeners: the key code and, for a typed character, its char code.
 */
class c_KeyEvent{
	/**
	 * A char event has 0 here, and a key event has 0 in m_char.
	 */
	int m_code=0;
	int m_char=0;
	public c_KeyEvent(){
	}
	public final c_KeyEvent m_KeyEvent_new(int t_code,int t_char){
		this.m_code=t_code;
		this.m_char=t_char;
		return this;
	}
}
