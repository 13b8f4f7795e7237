/*
 * An RGB colour stored as ints; both constructors clamp each channel to 0–255. p_Set2 stores
 * values without clamping. p_Clear fills the screen with the colour, and p_Set3 makes it the
 * current drawing colour.
 */
package com.zenlera.botsboombang;

class c_Color extends Object{
	int m_r;
	int m_g;
	int m_b;
	public c_Color() {
		m_r=0;
		m_g=0;
		m_b=0;
	}
	public final void p_UpdateBounds(){
		m_r=bb_math.g_Clamp(m_r,0,255);
		m_g=bb_math.g_Clamp(m_g,0,255);
		m_b=bb_math.g_Clamp(m_b,0,255);
	}
	public final c_Color m_Color_new(int t_r,int t_g,int t_b){
		m_r=t_r;
		m_g=t_g;
		m_b=t_b;
		p_UpdateBounds();
		return this;
	}
	public final c_Color m_Color_new2(c_Color t_sourceColor){
		m_r=t_sourceColor.m_r;
		m_g=t_sourceColor.m_g;
		m_b=t_sourceColor.m_b;
		p_UpdateBounds();
		return this;
	}
	public final void p_Clear(){
		bb_graphics.g_Cls((float)(m_r),(float)(m_g),(float)(m_b));
	}
	public final void p_Set2(int t_r,int t_g,int t_b){
		m_r=t_r;
		m_g=t_g;
		m_b=t_b;
	}
	public final void p_Set3(){
		bb_graphics.g_SetColor((float)(m_r),(float)(m_g),(float)(m_b));
	}
}
