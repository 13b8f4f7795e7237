/*
 * Offers linear interpolation, a direction angle, and plain or squared distances between two
 * points.
 */
package com.zenlera.botsboombang;

class bb_math4{
	public static float g_TweenValues(float t_oldValue,float t_value,float t_tween){
		// A tween of 0 returns the old value and 1 returns the new one. For example, 10, 20 and
		// 0.25 give 12.5.
		return t_oldValue+(t_value-t_oldValue)*t_tween;
	}
	public static float g_GetDirection(float t_fromX,float t_fromY,float t_toX,float t_toY){
		float t_directionAngle=(float)(Math.atan2(((double)(t_toY-t_fromY)),((double)(t_toX-t_fromX)))*bb_std_lang.R2D);
		// Adding 450 and wrapping shifts the angle by 90. From (0,0) toward (1,0) this gives 90,
		// and toward (0,-1) it gives 0.
		t_directionAngle=(t_directionAngle+450.0f)%360.0f;
		return t_directionAngle;
	}
	public static float g_GetDistance(float t_fromX,float t_fromY,float t_toX,float t_toY){
		float t_a=t_toX-t_fromX;
		float t_b=t_toY-t_fromY;
		return (float)Math.sqrt(t_a*t_a+t_b*t_b);
	}
	public static float g_GetDistanceFast(float t_fromX,float t_fromY,float t_toX,float t_toY){
		float t_a=t_toX-t_fromX;
		float t_b=t_toY-t_fromY;
		// Returns the squared distance with no square root, so offsets 3 and 4 give 25.
		return t_a*t_a+t_b*t_b;
	}
}
