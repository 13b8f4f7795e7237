/*
 * A circle shape with center and radius, plus static helpers for an overlap test by center
 * distance and for drawing an oval with a pie-shaped progress sector. p_IsPointInside treats the
 * point as a circle of radius 1.
 */
package com.zenlera.botsboombang;

class c_Circle extends Object implements c_Shape{
	c_Vector2D m_center;
	float m_radius;
	public static void m_DrawProgressOval(float t_progress,float t_x,float t_y,float t_w,float t_h,int t_segments){
		// Progress of 0 or less draws the full oval, and 1 or more draws nothing.
		if(t_progress<=.0f){
			bb_graphics.g_DrawOval(t_x,t_y,t_w,t_h);
		}else{
			if(t_progress>=1.0f){
			}else{
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(t_w/2.0f+t_x,t_h/2.0f+t_y);
				// The fan runs from 360*progress-180 degrees to 180, so progress 0.25 starts at
				// -90 and covers the remaining 270 degrees.
				float t_p=360.0f*t_progress-180.0f;
				c_List40 t_verticies=(new c_List40()).m_List_new();
				// The first vertex is the origin, which after the translate is the oval's center,
				// so the polygon is a fan.
				t_verticies.p_AddLast40(0.0f);
				t_verticies.p_AddLast40(0.0f);
				// Integer division: 32 segments give an 11-degree step, and 0 segments would
				// divide by zero.
				float t_segmentStep=(float)(360/t_segments);
				while(t_p<=180.0f){
					float t_px=(float)Math.floor((double)((float)Math.sin((double)(bb_std_lang.D2R*t_p))*t_w/2.0f));
					float t_py=(float)Math.floor((double)((float)Math.cos((double)(bb_std_lang.D2R*t_p))*t_h/2.0f));
					t_p+=t_segmentStep;
					// When the step passes 180, the vertex just computed is replaced by one at
					// exactly 180 degrees. Starting at -90 with step 11, the point at 174 gives
					// way to 180.
					if(t_p>180.0f){
						t_verticies.p_AddLast40((float)Math.floor((double)((float)Math.sin((double)(bb_std_lang.D2R*180.0f))*t_w/2.0f)));
						t_verticies.p_AddLast40((float)Math.floor((double)((float)Math.cos((double)(bb_std_lang.D2R*180.0f))*t_h/2.0f)));
					}else{
						t_verticies.p_AddLast40(t_px);
						t_verticies.p_AddLast40(t_py);
					}
				}
				bb_graphics.g_DrawPoly(t_verticies.p_ToArray());
				bb_graphics.g_PopMatrix();
			}
		}
	}
	public static boolean m_Intersect(float t_x1,float t_y1,float t_r1,float t_x2,float t_y2,float t_r2){
		float t_dx=t_x1-t_x2;
		float t_dy=t_y1-t_y2;
		float t_d=(float)Math.sqrt((double)((float)Math.pow((double)t_dx,2.0)+(float)Math.pow((double)t_dy,2.0)));
		// Touching circles count as not intersecting: centers 3 apart with radii 1 and 2 give
		// 3-1-2 = 0, which is not below 0.
		return t_d-t_r1-t_r2<.0f;
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		return c_Circle.m_Intersect(t_x,t_y,1.0f,this.m_center.m_x,this.m_center.m_y,this.m_radius);
	}
}
