/*
 * Checks that 125,000 milliseconds splits into minutes "02" and seconds "05", each padded to two
 * digits.
 */
package com.zenlera.botsboombang;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TimeFormatterTest
{
	@Test
	void missionTimeLimitShowsPaddedMinutesAndSeconds()
	{
		c_UtilTimeFormatter t_t=c_UtilTimeFormatter.m_Create(125*1000);
		assertEquals("02",t_t.p_GetMinutes());
		assertEquals("05",t_t.p_GetSeconds());
	}
}
