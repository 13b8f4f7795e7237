/*
 * Builds a t_x by t_y by t_z grid of c_Tile references, allocating every inner array and leaving
 * each cell null.
 */
package com.zenlera.botsboombang;

class c_ArrayUtil3D
{
	public c_ArrayUtil3D(){
	}
	public static c_Tile[][][] m_CreateArray(int t_x,int t_y,int t_z){
		c_Tile[][][] t_a=new c_Tile[t_x][][];
		for(int t_i=0;t_i<t_x;t_i=t_i+1){
			t_a[t_i]=new c_Tile[t_y][];
			for(int t_j=0;t_j<t_y;t_j=t_j+1){
				t_a[t_i][t_j]=new c_Tile[t_z];
			}
		}
		return t_a;
	}
}
