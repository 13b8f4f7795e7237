package com.zenlera.botsboombang;

/**
 * Stand-in for the phone engine's game delegate: the calls the host makes into the game. The app's
 * c_GameDelegate overrides each of them.
 */
class BBGameDelegate
{
	public void StartGame()
	{
	}
	public void SuspendGame()
	{
	}
	public void ResumeGame()
	{
	}
	public void UpdateGame()
	{
	}
	public void RenderGame()
	{
	}
	public void DiscardGraphics()
	{
	}
	public void KeyEvent(int t_event,int t_data)
	{
	}
	public void MouseEvent(int t_event,int t_data,float t_x,float t_y)
	{
	}
	public void TouchEvent(int t_event,int t_data,float t_x,float t_y)
	{
	}
	public void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z)
	{
	}
}
