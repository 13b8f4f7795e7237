package com.zenlera.botsboombang;

/**
 * One joystick's sticks (x, y, z of two sticks) and its 32 buttons, as the host polls them.
 */
class c_JoyState{
	float[] m_joyx=new float[2];
	float[] m_joyy=new float[2];
	float[] m_joyz=new float[2];
	boolean[] m_buttons=new boolean[32];
	public c_JoyState(){
	}
	/**
	 * The arrays are already sized by the field initialisers.
	 */
	public final c_JoyState m_JoyState_new(){
		return this;
	}
}
