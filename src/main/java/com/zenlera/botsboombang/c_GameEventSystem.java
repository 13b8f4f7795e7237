/*
 * Static queue of game events kept in one shared list. m_Init must run before any push, pull or
 * reset, because the list starts out null. m_Reset empties the queue.
 */
package com.zenlera.botsboombang;

class c_GameEventSystem
{
	static c_List18 m_events;
	public c_GameEventSystem()
	{
	}
	public static int m_PushEvent(c_GameEvent t_event)
	{
		// A null event is ignored rather than added to the queue.
		if(t_event!=null){
			m_events.p_AddLast18(t_event);
		}
		return 0;
	}
	public static int m_Init()
	{
		m_events=new c_List18().m_List_new();
		return 0;
	}
	public static int m_Reset()
	{
		m_events.p_Clear();
		return 0;
	}
	public static c_GameEvent m_PullEvent()
	{
		c_GameEvent t_result=null;
		// Returns the oldest event without removing it. The caller must call m_DeleteEvent, or the
		// same event comes back on the next pull. An empty queue returns null.
		if(m_events.p_Count()>0){
			t_result=m_events.p_First();
		}
		return t_result;
	}
	public static int m_DeleteEvent(c_GameEvent t_event)
	{
		m_events.p_Remove15(t_event);
		return 0;
	}
}
