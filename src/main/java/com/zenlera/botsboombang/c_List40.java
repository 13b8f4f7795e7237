/*
 * Gathers floats in a head-anchored node list, counts them and copies them in list order into a
 * new float array.
 */
package com.zenlera.botsboombang;

class c_List40
{
	c_Node68 m__head=(new c_HeadNode40()).m_HeadNode_new();
	public final c_List40 m_List_new(){
		return this;
	}
	public final c_Node68 p_AddLast40(float t_data){
		return (new c_Node68()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final int p_Count(){
		int t_n=0;
		c_Node68 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final float[] p_ToArray(){
		// The array is sized by a separate counting walk first, so the fill loop writes exactly
		// Count slots; an empty list gives length zero.
		float[] t_arr=new float[p_Count()];
		int t_i=0;
		c_Node68 t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_arr[t_i]=t_node.m__data;
			t_i+=1;
			t_node=t_node.m__succ;
		}
		return t_arr;
	}
}
