/*
 * Hide and Show have empty bodies and do nothing.
 */
package com.zenlera.botsboombang;

class c_Mouse
{
	public static void m_Hide()
	{
	}
	public static void m_Show()
	{
	}
}
