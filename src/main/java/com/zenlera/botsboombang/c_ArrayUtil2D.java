/*
 * Builds a t_rows by t_cols boolean grid as separate row arrays, with every cell false.
 */
package com.zenlera.botsboombang;

class c_ArrayUtil2D
{
	public c_ArrayUtil2D(){
	}
	public static boolean[][] m_CreateArray(int t_rows,int t_cols){
		boolean[][] t_a=new boolean[t_rows][];
		for(int t_i=0;t_i<t_rows;t_i=t_i+1){
			t_a[t_i]=new boolean[t_cols];
		}
		return t_a;
	}
}
