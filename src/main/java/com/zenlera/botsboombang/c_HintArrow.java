/*
 * Keeps a static list of timed hint-arrow images that bob up and down, fade in and fade out.
 * m_Init must run before m_Add, because m_Add and the other static methods use m_list directly.
 * Each frame, m_UpdateAll drops expired arrows and m_RenderAll draws the rest.
 */
package com.zenlera.botsboombang;

class c_HintArrow
{
	int m_X;
	int m_Y;
	/**
	 * Absolute time in the units of bb_app.g_Millisecs, not a duration; the arrow expires once the
	 * clock passes it.
	 */
	int m_endTime;
	int m_startTime;
	c_Image m_img;
	boolean m_rotated;
	static c_List28 m_list;
	/**
	 * Clears any previous list and then replaces it with a new empty one, which discards every
	 * arrow.
	 */
	public static int m_Init()
	{
		if(m_list!=null)
		{
			m_list.p_Clear();
		}
		m_list=new c_List28().m_List_new();
		return 0;
	}
	public final c_HintArrow m_HintArrow_new()
	{
		return this;
	}
	/**
	 * Records the current clock as the start time so that p_render can fade the arrow in.
	 * t_endTime must already be an absolute clock value.
	 */
	public static c_HintArrow m_Add(int t_x,int t_y,int t_endTime,c_Image t_img,boolean t_rotated)
	{
		c_HintArrow t_a=new c_HintArrow().m_HintArrow_new();
		t_a.m_X=t_x;
		t_a.m_Y=t_y;
		t_a.m_endTime=t_endTime;
		t_a.m_startTime=bb_app.g_Millisecs();
		t_a.m_img=t_img;
		t_a.m_rotated=t_rotated;
		m_list.p_AddLast28(t_a);
		return t_a;
	}
	public static int m_UpdateAll()
	{
		c_Enumerator33 t_=m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_HintArrow t_A=t_.p_NextObject();
			// An arrow whose end time equals the current time survives this pass and is removed on
			// a later one.
			if(t_A.m_endTime<bb_app.g_Millisecs()){
				m_list.p_Remove19(t_A);
			}
		}
		return 0;
	}
	public static void m_RemoveAll()
	{
		c_Enumerator33 t_=m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_HintArrow t_A=t_.p_NextObject();
			m_list.p_Remove19(t_A);
		}
	}
	/**
	 * Offsets the arrow by (+20, -30) and bobs it by up to 10 units along y. The sine input is the
	 * time divided by 10 in integer steps, taken in degrees, so a full bob takes 3600 ms.
	 */
	public final int p_render()
	{
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate((float)(m_X+20),((float)(m_Y-30)+(float)Math.sin((float)(bb_app.g_Millisecs()/10)*bb_std_lang.D2R)*10.0f));
		if(m_rotated){
			bb_graphics.g_Rotate(106.0f);
		}
		// Expired arrows still push and pop the matrix but draw nothing.
		if(m_endTime>bb_app.g_Millisecs()){
			// Fades out over the last second: with 400 ms left, the alpha is 0.4.
			bb_graphics.g_SetAlpha(bb_math.g_Min2(1.0f,(float)(m_endTime-bb_app.g_Millisecs())/1000.0f));
			// For the first 500 ms this ramp replaces the fade-out alpha; for example, 250 ms
			// after the start the alpha is 0.5.
			if(bb_app.g_Millisecs()-m_startTime<500){
				bb_graphics.g_SetAlpha(bb_math.g_Clamp2(((float)(bb_app.g_Millisecs()-m_startTime)/500.0f),0.0f,1.0f));
			}
			bb_graphics.g_DrawImage(m_img,0.0f,0.0f,0);
		}
		bb_graphics.g_PopMatrix();
		return 0;
	}
	public static int m_RenderAll()
	{
		c_Enumerator33 t_=m_list.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_HintArrow t_A=t_.p_NextObject();
			t_A.p_render();
		}
		// Resets alpha to 1 so that later drawing is not left at the last arrow's fade level.
		bb_graphics.g_SetAlpha(1.0f);
		return 0;
	}
	c_HintArrow()
	{
		m_X=0;
		m_Y=0;
		m_endTime=0;
		m_startTime=0;
		m_img=null;
		m_rotated=false;
	}
}
