package com.zenlera.botsboombang;

/**
 * Stand-in for the phone's local notifications and app badge: prints what it would do.
 */
class c_LocalPushNotification
{
	static void m_ClearAllNotifications()
	{
		System.out.println("Notifications: clear all");
	}
	static void m_ResetApplicationBadge()
	{
		System.out.println("Notifications: reset badge");
	}
	static void m_RequestPermissions()
	{
		System.out.println("Notifications: request permissions");
	}
	static void m_ScheduleNotificationAndSetBadge(String t_message,int t_delaySeconds,int t_badge)
	{
		System.out.println("Notifications: in "+t_delaySeconds+" s \""+t_message+"\", badge "+t_badge);
	}
}
