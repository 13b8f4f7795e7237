/*
 * Base game event with a numeric type id and an optional follow-up event linked through
 * m_onCompleteEvent.
 */
package com.zenlera.botsboombang;

class c_GameEvent
{
	int m_id;
	c_GameEvent m_onCompleteEvent;
	public c_GameEvent()
	{
		m_id=0;
		m_onCompleteEvent=null;
	}
	public final c_GameEvent m_GameEvent_new()
	{
		return this;
	}
}
