package com.zenlera.botsboombang;

/**
 * Stand-in for the translator runtime's thread: Start runs Run__UNSAFE__ on a new Java thread.
 */
class BBThread
{
	Thread m_thread;

	public void Start()
	{
		m_thread=new Thread(this::Run__UNSAFE__);
		// A hanging request must not keep the program alive.
		m_thread.setDaemon(true);
		m_thread.start();
	}
	/**
	 * Once this is false, everything Run__UNSAFE__ wrote is visible to the caller.
	 */
	public boolean IsRunning()
	{
		return m_thread!=null && m_thread.isAlive();
	}
	public void Run__UNSAFE__()
	{
	}
}
