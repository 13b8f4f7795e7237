/*
 * Provides int and float clamp, max, min and absolute-value helpers built from plain comparisons.
 * On ties, max and min return the second argument.
 */
package com.zenlera.botsboombang;

class bb_math{
	public static int g_Clamp(int t_n,int t_min,int t_max){
		// The minimum is tested first, so with min 5, max 3 and n 4 the result is 5.
		if(t_n<t_min){
			return t_min;
		}
		if(t_n>t_max){
			return t_max;
		}
		return t_n;
	}
	public static float g_Clamp2(float t_n,float t_min,float t_max){
		if(t_n<t_min){
			return t_min;
		}
		if(t_n>t_max){
			return t_max;
		}
		return t_n;
	}
	public static int g_Max(int t_x,int t_y){
		if(t_x>t_y){
			return t_x;
		}
		return t_y;
	}
	public static float g_Max2(float t_x,float t_y){
		if(t_x>t_y){
			return t_x;
		}
		return t_y;
	}
	public static int g_Abs(int t_x){
		// Integer.MIN_VALUE negates to itself through overflow, so it comes back negative.
		if(t_x<0){
			return -t_x;
		}
		return t_x;
	}
	public static float g_Abs2(float t_x){
		if(t_x>=0.0f){
			return t_x;
		}
		return -t_x;
	}
	public static int g_Min(int t_x,int t_y){
		if(t_x<t_y){
			return t_x;
		}
		return t_y;
	}
	public static float g_Min2(float t_x,float t_y){
		if(t_x<t_y){
			return t_x;
		}
		return t_y;
	}
}
