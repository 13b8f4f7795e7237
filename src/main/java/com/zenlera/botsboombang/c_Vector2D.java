/*
 * Holds a 2D point as two floats and computes Euclidean distance, either between two vectors or
 * between raw coordinate pairs.
 */
package com.zenlera.botsboombang;

class c_Vector2D {
  
  float m_x=0.0f;
  float m_y=0.0f;

  public c_Vector2D() {
  }

  public final c_Vector2D m_Vector2D_new(float t_x,float t_y) {
    this.m_x=t_x;
    this.m_y=t_y;
    return this;
  }

  static public c_Vector2D m_Zero() {
     c_Vector2D t_zero=new c_Vector2D().m_Vector2D_new(0.0f,0.0f);
     return t_zero;
  }

  // returns distance between 2 vectors
  static public float m_Distance(c_Vector2D t_v1,c_Vector2D t_v2) {
     // Squares the x and y differences, adds them and takes the square root. From (0,0) to (3,4)
     // this gives 5.
     float t_distance=(float)Math.sqrt((float)Math.pow(t_v2.m_x-t_v1.m_x,2.0)+(float)Math.pow(t_v2.m_y-t_v1.m_y,2.0));
     return t_distance;
  }

  // overloaded distance returns distance bettwen 2 vec
  static public float m_Distance2(float t_v1x,float t_v1y,float t_v2x,float t_v2y) {
     float t_distance=(float)Math.sqrt((float)Math.pow(t_v2x-t_v1x,2.0)+(float)Math.pow(t_v2y-t_v1y,2.0));
     return t_distance;
  }
  
}
