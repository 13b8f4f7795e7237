/*
 * Axis-aligned rectangle stored as a corner point plus a width and height, with a
 * point-containment test and an overlap test. Edges count as inside, so rectangles that only touch
 * still intersect.
 */
package com.zenlera.botsboombang;

class c_Rect implements c_Shape{
    c_Vector2D m_size;
    c_Vector2D m_point;
    public c_Rect(){
        m_size=null;
        m_point=null;
    }
    /**
     * Needs p_Init4 first, because the plain constructor leaves both vectors null. For example,
     * rect (0,0,10,10) contains (10,10) but not (10.1,5).
     */
    public final boolean p_IsPointInside(float t_x,float t_y){
        return t_x>=m_point.m_x && t_y>=m_point.m_y && t_x<=m_point.m_x+m_size.m_x && t_y<=m_point.m_y+m_size.m_y;
    }
    public final void p_Init4(float t_x,float t_y,float t_w,float t_h){
        m_point=new c_Vector2D().m_Vector2D_new(t_x,t_y);
        m_size=new c_Vector2D().m_Vector2D_new(t_w,t_h);
    }
    public final c_Rect m_Rect_new(float t_x,float t_y,float t_w,float t_h){
        p_Init4(t_x,t_y,t_w,t_h);
        return this;
    }
    public final c_Rect m_Rect_new2(){
        p_Init4(0.0f,0.0f,0.0f,0.0f);
        return this;
    }
    public static boolean m_Intersect(float t_x1,float t_y1,float t_w1,float t_h1,float t_x2,float t_y2,float t_w2,float t_h2){
        // Rectangles miss only if one lies strictly past the other on x or on y. For example,
        // x1=0,w1=10 and x2=10 still overlap on x.
        return !(t_x1>t_x2+t_w2) && !(t_x1+t_w1<t_x2) && !(t_y1>t_y2+t_h2) && !(t_y1+t_h1<t_y2);
    }
    /**
     * Unpacks both rects into plain floats and defers to m_Intersect, so the two tests cannot
     * disagree.
     */
    public static boolean m_Intersect2(c_Rect t_rect1,c_Rect t_rect2){
        float t_x1=t_rect1.m_point.m_x;
        float t_y1=t_rect1.m_point.m_y;
        float t_w1=t_rect1.m_size.m_x;
        float t_h1=t_rect1.m_size.m_y;
        float t_x2=t_rect2.m_point.m_x;
        float t_y2=t_rect2.m_point.m_y;
        float t_w2=t_rect2.m_size.m_x;
        float t_h2=t_rect2.m_size.m_y;
        return m_Intersect(t_x1,t_y1,t_w1,t_h1,t_x2,t_y2,t_w2,t_h2);
    }
}
