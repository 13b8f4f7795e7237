/*
 * Implemented by objects that react when the app is suspended and when it resumes.
 */
package com.zenlera.botsboombang;

interface c_Suspendable
{
	void p_OnSuspend();
	void p_OnResume();
}
