/*
 * A source of asynchronous events whose p_UpdateAsyncEvents is called to process pending events.
 */
package com.zenlera.botsboombang;

interface c_IAsyncEventSource
{
	void p_UpdateAsyncEvents();
}
