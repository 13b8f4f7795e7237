/*
 * Thread subclass whose Strdup returns its argument unchanged, which is enough because Java
 * strings are immutable.
 */
package com.zenlera.botsboombang;

class c_Thread extends BBThread
{
	public final c_Thread m_Thread_new(){
		return this;
	}
	public static String m_Strdup(String t_str){
		return t_str;
	}
}
