/*
 * Builds a named tree of c_ProfileNode timings. p_Start opens or reopens a node and makes it
 * current, and p_Done stops it and returns to its parent, so calls must nest in pairs.
 */
package com.zenlera.botsboombang;

class c_Profiler{
	c_StringMapProfileNode m_samples;
	public c_Profiler(){
		m_samples=(new c_StringMapProfileNode()).m_StringMap_new();
		m_currentNode=null;
	}
	static c_Profiler m_instance;
	public static c_Profiler m_GetInstance(){
		// Returns m_instance without creating one.
		return m_instance;
	}
	c_ProfileNode m_currentNode;
	public final void p_Start(String t_name){
		c_ProfileNode t_p=m_samples.p_Get(t_name);
		// A reused name keeps its first parent and child position; only its timer restarts.
		if((t_p)!=null){
			t_p.p_Init();
			m_currentNode=t_p;
		}else{
			t_p=(new c_ProfileNode()).m_ProfileNode_new();
			t_p.p_Init();
			t_p.m_name=t_name;
			m_samples.p_Set(t_name,t_p);
			if((m_currentNode)!=null){
				t_p.m_parent=m_currentNode;
				m_currentNode.m_childs.p_AddLast(t_p);
			}
			m_currentNode=t_p;
		}
	}
	public final void p_Done(){
		if((m_currentNode)!=null){
			m_currentNode.p_Stop();
			if((m_currentNode.m_parent)!=null){
				m_currentNode=m_currentNode.m_parent;
			}else{
				m_currentNode=null;
			}
		}
	}
}
