package com.zenlera.botsboombang;

/**
 * Extends c_Updateable with queries for playing and finished state and a p_Start call.
 */
interface c_Playable extends c_Updateable{
	public abstract boolean p_IsPlaying();
	public abstract boolean p_IsFinished();
	public abstract void p_Start();
}
