/*
 * Timing node for the profiler. p_Init records a start time in milliseconds, and p_Stop folds the
 * elapsed time into a running sum, count, minimum, maximum and last value.
 */
package com.zenlera.botsboombang;

class c_ProfileNode{
	public final void p_Init(){
		m_startTime=bb_app.g_Millisecs();
	}
	int m_startTime;
	c_ListProfileNode m_childs;
	String m_name;
	c_ProfileNode m_parent;
	float m_dSum;
	int m_dCount;
	float m_dMin;
	float m_dMax;
	float m_dLast;
	public final c_ProfileNode m_ProfileNode_new(){
		m_childs=(new c_ListProfileNode()).m_List_new();
		return this;
	}
	public c_ProfileNode(){
		m_startTime=0;
		m_childs=null;
		m_name="";
		m_parent=null;
		m_dSum=0.0f;
		m_dCount=0;
		m_dMin=0.0f;
		m_dMax=0.0f;
		m_dLast=0.0f;
	}
	public final void p_Stop(){
		int t_duration=bb_app.g_Millisecs()-m_startTime;
		m_dSum+=(float)(t_duration);
		m_dCount+=1;
		// the first sample always sets the minimum
		if(m_dCount==1 || (float)(t_duration)<m_dMin){
			m_dMin=(float)(t_duration);
		}
		// m_dMax starts at 0, so samples 5 then 3 leave max 5, min 3, sum 8 and count 2.
		if((float)(t_duration)>m_dMax){
			m_dMax=(float)(t_duration);
		}
		m_dLast=(float)(t_duration);
	}
}
