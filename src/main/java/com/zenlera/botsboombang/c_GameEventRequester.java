/*
 * Event with type id 0, which is the same value the base constructor assigns. It carries a
 * message, a class id, an achievement name and two float values. It is the only event shown that
 * fills m_onCompleteEvent, which links a follow-up event given by the caller.
 */
package com.zenlera.botsboombang;

class c_GameEventRequester extends c_GameEvent
{
	String m_MSG;
	int m_classId;
	String m_achievementName;
	float m_sx;
	float m_sy;
	public c_GameEventRequester()
	{
		m_MSG="";
		m_classId=0;
		m_achievementName="";
		m_sx=0.0f;
		m_sy=0.0f;
	}
	public final c_GameEventRequester m_GameEventRequester_new()
	{
		super.m_GameEvent_new();
		m_id=0;
		return this;
	}
	public static c_GameEventRequester m_Create(String t_MSG,int t_classId,String t_achievementName,c_GameEvent t_onCompleteEvent,float t_sx,float t_sy)
	{
		c_GameEventRequester t_g=new c_GameEventRequester().m_GameEventRequester_new();
		t_g.m_MSG=t_MSG;
		t_g.m_classId=t_classId;
		t_g.m_achievementName=t_achievementName;
		t_g.m_onCompleteEvent=t_onCompleteEvent;
		t_g.m_sx=t_sx;
		t_g.m_sy=t_sy;
		return t_g;
	}
}
