package com.zenlera.botsboombang;

import java.io.File;

/**
 * Runs the real app on the headless host and plays it through the delegate: frames, and touches
 * at virtual (1536x2048) coordinates.
 */
class GameDriver
{
	BBGameDelegate m_delegate;

	GameDriver(File t_internalFolder)
	{
		BBGame.SetInternalFolder(t_internalFolder);
		m_delegate=BotsBoomBangDesktop.m_Start();
	}
	static c_SceneGame Scene()
	{
		return bb_std_lang.as(c_SceneGame.class,c_BaseApplication.m_GetInstance().m_sceneManager.m_currentScene);
	}
	static c_ProgressMap Map()
	{
		return Scene()==null ? null : bb_std_lang.as(c_ProgressMap.class,Scene().m_overlay);
	}
	void Step(int t_frames)
	{
		for(int t_i=0;t_i<t_frames;t_i++){
			m_delegate.UpdateGame();
			m_delegate.RenderGame();
		}
	}
	/**
	 * Steps until the condition holds; fails after the given number of frames.
	 */
	void StepUntil(java.util.function.BooleanSupplier t_condition,int t_maxFrames)
	{
		for(int t_i=0;t_i<t_maxFrames;t_i++){
			if(t_condition.getAsBoolean()){
				return;
			}
			Step(1);
		}
		throw new AssertionError("condition not reached in "+t_maxFrames+" frames");
	}
	/**
	 * Starts as a new user: steps until the door has opened and the level map idles on the screen.
	 */
	GameDriver StartToMap()
	{
		StepUntil(()->Scene()!=null && Scene().m_door!=null && Scene().m_door.m_opened && Map()!=null && Map().m_eye.m_spineEntity.m_animation.equals("Idle"),3000);
		return this;
	}
	float DeviceX(float t_x)
	{
		c_VirtualDisplay t_d=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		return t_x*t_d.m_zoomX+t_d.m_offsetX;
	}
	float DeviceY(float t_y)
	{
		c_VirtualDisplay t_d=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		return t_y*t_d.m_zoomY+t_d.m_offsetY;
	}
	void Down(float t_x,float t_y)
	{
		m_delegate.TouchEvent(7,0,DeviceX(t_x),DeviceY(t_y));
		m_delegate.MouseEvent(4,0,DeviceX(t_x),DeviceY(t_y));
	}
	void Move(float t_x,float t_y)
	{
		m_delegate.TouchEvent(9,0,DeviceX(t_x),DeviceY(t_y));
		m_delegate.MouseEvent(6,0,DeviceX(t_x),DeviceY(t_y));
	}
	void Up(float t_x,float t_y)
	{
		m_delegate.TouchEvent(8,0,DeviceX(t_x),DeviceY(t_y));
		m_delegate.MouseEvent(5,0,DeviceX(t_x),DeviceY(t_y));
	}
	/**
	 * A tap: press, a few frames, release, a few frames.
	 */
	void Tap(float t_x,float t_y)
	{
		Move(t_x,t_y);
		Step(2);
		Down(t_x,t_y);
		Step(3);
		Up(t_x,t_y);
		Step(3);
	}
	/**
	 * Drags from one point to another in small steps, one frame each.
	 */
	void Drag(float t_x0,float t_y0,float t_x1,float t_y1)
	{
		Move(t_x0,t_y0);
		Step(2);
		Down(t_x0,t_y0);
		Step(2);
		for(int t_i=1;t_i<=10;t_i++){
			Move(t_x0+(t_x1-t_x0)*t_i/10,t_y0+(t_y1-t_y0)*t_i/10);
			Step(1);
		}
		Up(t_x1,t_y1);
		Step(2);
	}
}
