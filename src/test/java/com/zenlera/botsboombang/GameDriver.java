package com.zenlera.botsboombang;

import java.io.File;

/**
 * Runs the real app on the headless host and plays it through the delegate: frames, and touches
 * at virtual (1536x2048) coordinates.
 */
class GameDriver
{
	BBGameDelegate m_delegate;

	/**
	 * The folder is set before the game starts, so everything the started game reads or saves goes
	 * there.
	 */
	GameDriver(File t_internalFolder)
	{
		BBGame.SetInternalFolder(t_internalFolder);
		m_delegate=BotsBoomBangDesktop.m_Start();
	}
	static c_SceneGame Scene()
	{
		// Callers read null as "no game scene yet".
		return bb_std_lang.as(c_SceneGame.class,c_BaseApplication.m_GetInstance().m_sceneManager.m_currentScene);
	}
	static c_ProgressMap Map()
	{
		// Null when there is no game scene or its overlay is not the map; Open and the tests wait
		// on null to mean the map is gone.
		return Scene()==null ? null : bb_std_lang.as(c_ProgressMap.class,Scene().m_overlay);
	}
	void Step(int t_frames)
	{
		// One frame is one update followed by one render.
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
		// The condition is checked before each step, so a condition that already holds costs no
		// frames. The state after the last step is not checked before the failure.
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
	/**
	 * Plays level n as a player who has done the levels before it: marks them done and opens it
	 * with the map's own exit, or, when a level is on, loads it there (picking a level on the
	 * map is MapTest's job).
	 */
	c_Level Open(int t_n)
	{
		// Levels 0 to n-1 get score 100, time 600, 1 move and 3 coins, so level n is open.
		for(int t_i=0;t_i<t_n;t_i++){
			c_UserProfile.m_currentUser.p_AddLevelScore("Little Kids Island",t_i,100,600,1,3,3);
		}
		if(Map()!=null){
			Map().p_SelectLevel(t_n);
			StepUntil(()->Map()==null,600);
		}else{
			Scene().m_level.p_InitAndLoad(t_n,true,true);
		}
		// These 30 frames let the loaded level come in before it is returned.
		Step(30);
		return Scene().m_level;
	}
	static float CellX(int t_x)
	{
		// Cells are 184 wide and this returns a column's centre: CellX(2) = offset + 368 + 92 =
		// offset + 460.
		return c_Tile.m_PLAYFIELD_OFFSET_X+184*t_x+92;
	}
	static float CellY(int t_y)
	{
		// Rows are 185 high with the same 92 inset: CellY(2) = offset + 462.
		return c_Tile.m_PLAYFIELD_OFFSET_Y+185*t_y+92;
	}
	static c_Tile Piece(int t_x,int t_y)
	{
		// Layer 1 holds the pieces; PlayTest reads floors from layer 2.
		return Scene().m_level.m_playfield[1][t_x][t_y];
	}
	/**
	 * Drags the piece in cell (x,y) one cell on, then steps until the board is idle again.
	 */
	void Slide(int t_x,int t_y,int t_dx,int t_dy)
	{
		Drag(CellX(t_x),CellY(t_y),CellX(t_x+t_dx),CellY(t_y+t_dy));
		Settle();
	}
	void Settle()
	{
		c_Level t_level=Scene().m_level;
		// The level is read once, before stepping. The board counts as idle when the state is 0
		// and no delayed item is left to destroy.
		StepUntil(()->t_level.m_state==0 && c_ItemDelay.m_itemsToDestroy.p_Count()==0,300);
		Step(2);
	}
	/**
	 * Steps until the level-complete requester has counted up and its eye idles.
	 */
	c_GuiLevelCompleteRequester Completed()
	{
		StepUntil(()->Scene().m_msgBox instanceof c_GuiLevelCompleteRequester,900);
		c_GuiLevelCompleteRequester t_r=(c_GuiLevelCompleteRequester)Scene().m_msgBox;
		StepUntil(()->t_r.m_move.p_IsDone() && t_r.m_eye.m_spineEntity.m_animation.equals("Idle"),900);
		return t_r;
	}
	/**
	 * Drags a tool from its slot button and drops it on a cell; the level holds the tool above
	 * the finger by its selected offset.
	 */
	void DropTool(int t_slot,int t_x,int t_y)
	{
		c_Rect t_r=Scene().m_slots.m_buttons[t_slot].m_rect;
		// Adding the selected offset to the drop point puts the held tool over the cell, not the
		// finger.
		Drag(t_r.m_point.m_x+t_r.m_size.m_x/2,t_r.m_point.m_y+t_r.m_size.m_y/2,CellX(t_x),CellY(t_y)+Scene().m_level.m_selectedOffsetY);
		Step(5);
	}

	void TapCentre(c_Rect t_r)
	{
		Tap(t_r.m_point.m_x+t_r.m_size.m_x/2,t_r.m_point.m_y+t_r.m_size.m_y/2);
	}
	float DeviceX(float t_x)
	{
		c_VirtualDisplay t_d=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		// Virtual to device: with zoom 0.375 and offset 224, x = 768 maps to 512.
		return t_x*t_d.m_zoomX+t_d.m_offsetX;
	}
	float DeviceY(float t_y)
	{
		c_VirtualDisplay t_d=c_BaseApplication.m_GetInstance().m_virtualDisplay;
		return t_y*t_d.m_zoomY+t_d.m_offsetY;
	}
	void Down(float t_x,float t_y)
	{
		// Down, Move and Up each send a touch event and a mouse event at the same device point.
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
		// The pointer moves to the spot before the press, so the press is not taken as a jump.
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
		// Ten moves of a tenth each end exactly on the target before the release.
		for(int t_i=1;t_i<=10;t_i++){
			Move(t_x0+(t_x1-t_x0)*t_i/10,t_y0+(t_y1-t_y0)*t_i/10);
			Step(1);
		}
		Up(t_x1,t_y1);
		Step(2);
	}
}
