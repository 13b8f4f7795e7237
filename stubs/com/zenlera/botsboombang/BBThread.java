package com.zenlera.botsboombang;

/**
 * Stand-in for the translator runtime's thread: Start runs Run__UNSAFE__ on a new Java thread.
 */
class BBThread
{
	private Thread thread;

	public void Start()
	{
		thread=new Thread(this::Run__UNSAFE__);
		// A hanging request must not keep the program alive.
		thread.setDaemon(true);
		thread.start();
	}
	/**
	 * Once this is false, everything Run__UNSAFE__ wrote is visible to the caller.
	 */
	public boolean IsRunning()
	{
		return thread!=null && thread.isAlive();
	}
	public void Run__UNSAFE__()
	{
	}
}
