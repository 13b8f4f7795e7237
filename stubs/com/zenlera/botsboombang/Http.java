package com.zenlera.botsboombang;

/**
 * Stand-in for the phone's link opener: prints the address instead of opening a browser.
 */
class Http
{
	static void OpenUrl(String t_url)
	{
		System.out.println("OpenUrl: "+t_url);
	}
}
