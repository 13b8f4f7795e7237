/*
 * Holds one achievement's counter, reached flag and id; m_CreateAllAchievements builds 28 of them
 * with ids 0 to 27.
 */
package com.zenlera.botsboombang;

class c_Achievement{
	int m_data=0;
	boolean m_reached=false;
	int m_id=0;
	public final c_Achievement m_Achievement_new(){
		return this;
	}
	public static c_Achievement[] m_CreateAllAchievements(){
		c_Achievement[] t_a=new c_Achievement[28];
		for(int t_i=0;t_i<=27;t_i++){
			t_a[t_i]=new c_Achievement().m_Achievement_new();
			t_a[t_i].m_id=t_i;
		}
		return t_a;
	}
}
