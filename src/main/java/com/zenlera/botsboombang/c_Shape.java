/*
 * Hit-testing contract: reports whether a point lies within a shape.
 */
package com.zenlera.botsboombang;

interface c_Shape{
	public boolean p_IsPointInside(float t_x,float t_y);
}
