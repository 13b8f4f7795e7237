/*
 * Evaluates points on cubic and quadratic Bezier curves from control points and a parameter t.
 * Each call returns a new point whose x is held between the first and last control point x, and
 * whose y is clamped only on request.
 */
package com.zenlera.botsboombang;

class bb_graphmath{
	public static c_tlPoint g_GetCubicBezier(c_tlPoint p0,c_tlPoint p1,c_tlPoint p2,c_tlPoint p3,float t,float YForClamp,float HeightForClamp,int clamp){
		c_tlPoint pt=(new c_tlPoint()).m_tlPoint_new(0.0f,0.0f);
		// This is the cubic Bernstein form. With p0=(0,0), p1=(0,10), p2=(10,10), p3=(10,0) and
		// t=0.5, it gives (5,7.5).
		pt.m_x=(float)Math.pow((double)(1.0f-t),3.0)*p0.m_x+3.0f*t*(float)Math.pow((double)(1.0f-t),2.0)*p1.m_x+3.0f*(float)Math.pow((double)t,2.0)*(1.0f-t)*p2.m_x+(float)Math.pow((double)t,3.0)*p3.m_x;
		pt.m_y=(float)Math.pow((double)(1.0f-t),3.0)*p0.m_y+3.0f*t*(float)Math.pow((double)(1.0f-t),2.0)*p1.m_y+3.0f*(float)Math.pow((double)t,2.0)*(1.0f-t)*p2.m_y+(float)Math.pow((double)t,3.0)*p3.m_y;
		if(pt.m_x<p0.m_x){
			pt.m_x=p0.m_x;
		}
		if(pt.m_x>p3.m_x){
			pt.m_x=p3.m_x;
		}
		// The y clamp runs only when clamp is nonzero. The upper bound is tested last, so it wins
		// when the bounds cross.
		if(clamp!=0){
			if(pt.m_y<YForClamp){
				pt.m_y=YForClamp;
			}
			if(pt.m_y>HeightForClamp){
				pt.m_y=HeightForClamp;
			}
		}
		return pt;
	}
	public static c_tlPoint g_GetQuadBezier(c_tlPoint p0,c_tlPoint p1,c_tlPoint p2,float t,float YForClamp,float HeightForClamp,int clamp){
		c_tlPoint pt=(new c_tlPoint()).m_tlPoint_new(0.0f,0.0f);
		pt.m_x=(float)Math.pow((double)(1.0f-t),2.0)*p0.m_x+2.0f*t*(1.0f-t)*p1.m_x+(float)Math.pow((double)t,2.0)*p2.m_x;
		pt.m_y=(float)Math.pow((double)(1.0f-t),2.0)*p0.m_y+2.0f*t*(1.0f-t)*p1.m_y+(float)Math.pow((double)t,2.0)*p2.m_y;
		if(pt.m_x<p0.m_x){
			pt.m_x=p0.m_x;
		}
		if(pt.m_x>p2.m_x){
			pt.m_x=p2.m_x;
		}
		if(clamp!=0){
			if(pt.m_y<YForClamp){
				pt.m_y=YForClamp;
			}
			if(pt.m_y>HeightForClamp){
				pt.m_y=HeightForClamp;
			}
		}
		return pt;
	}
}
