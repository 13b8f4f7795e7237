/*
 * A mutable 2D point holding float x and y, set through its constructor method.
 */
package com.zenlera.botsboombang;

class c_tlPoint{
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_tlPoint m_tlPoint_new(float t_x,float t_y){
		m_x=t_x;
		m_y=t_y;
		return this;
	}
}
