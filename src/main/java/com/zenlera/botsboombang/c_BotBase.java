/*
 * Drives one bot's face. Each update lets m_ki act first, runs a random blink cycle, and eases
 * m_lookAt and m_eyeOffsetFactor toward their destinations. Rendering draws the body frame, then
 * each eye shifted toward m_lookAt, then the blink frame on top. p_LookAt only sets destinations,
 * so a target appears gradually over later updates. All frames come from the static m_bots image,
 * and subclasses register eyes with p_AddEye after the base constructor runs.
 */
package com.zenlera.botsboombang;

class c_BotBase extends Object{
	static c_Image m_bots;
	c_BotKi m_ki;
	c_Tile m_tile;
	int m_baseFrame;// = 0
	int m_blinkFrame;
	c_List34 m_eyes;
	int m_blinkTimer;
	boolean m_blink;
	int[] m_blinkDuration;
	int[] m_blinkDelay;
	/**
	 * 0 selects linear easing in p_Update3 and 1 selects sine in-out; with any other value the
	 * look point and eye factor stay where they are.
	 */
	int m_state;// = 1
	/**
	 * Progress of the look-point move, clamped to 0..1 each update; p_LookAt resets it to 0 only
	 * in state 1 and only after it has reached 1.
	 */
	float m_transitionProgress;
	float m_transitionProgressSpeed;// = 0.05f
	float m_transitionProgressEyeOffset;
	c_Vector2D m_lookAtSource;
	c_Vector2D m_lookAtDestination;
	c_TransitionLinear m_transitionLinear;
	c_Vector2D m_lookAt;
	float m_eyeOffsetFactorSource;
	float m_eyeOffsetFactorDestination;
	float m_eyeOffsetFactor;
	c_TransitionInOut m_transition;
	public final c_BotBase m_BotBase_new(){
		this.m_ki=null;
		this.m_tile=null;
		this.m_baseFrame=0;
		this.m_blinkFrame=0;
		this.m_eyes=(new c_List34()).m_List_new();
		this.m_blinkTimer=0;
		this.m_blink=false;
		this.m_blinkDuration=new int[]{3,4,8,12,15,20};
		this.m_blinkDelay=new int[]{15,20,30,90,100,120,140,200,240,260,280,300,310,320,330};
		this.m_state=1;
		this.m_transitionProgress=.0f;
		this.m_transitionProgressSpeed=0.05f;
		this.m_transitionProgressEyeOffset=.0f;
		this.m_lookAtSource=c_Vector2D.m_Zero();
		this.m_lookAtDestination=c_Vector2D.m_Zero();
		this.m_transitionLinear=(new c_TransitionLinear()).m_TransitionLinear_new();
		this.m_lookAt=c_Vector2D.m_Zero();
		this.m_eyeOffsetFactorSource=.0f;
		this.m_eyeOffsetFactorDestination=.0f;
		this.m_eyeOffsetFactor=.0f;
		this.m_transition=(((new c_TransitionInOut())).m_TransitionInOut_new(((new c_TransitionSine())).m_TransitionSine_new())) ;
		this.m_ki=(((new c_KiSwitcher())).m_KiSwitcher_new(this)) ;
		return this;
	}
	public final void p_AddEye(float t_hOffset,float t_vOffset,float t_frame,float t_centerOffsetX,
		float t_centerOffsetY){
		c_BotEye t_b=(new c_BotEye()).m_BotEye_new();
		// Stored radii are half the given values, so Bot6's first eye (4, 4) moves at most 2 units
		// each way.
		t_b.m_hOffset=t_hOffset/2.0f;
		t_b.m_vOffset=t_vOffset/2.0f;
		t_b.m_centerOffsetX=t_centerOffsetX;
		t_b.m_centerOffsetY=t_centerOffsetY;
		t_b.m_frame=t_frame;
		this.m_eyes.p_AddLast34(t_b);
	}
	public final void p_Update3(){
		if(this.m_ki!=null){
			this.m_ki.p_Update3();
		}
		// The timer starts at 0, so the first update drops it to -1 and begins a blink at once.
		this.m_blinkTimer-=1;
		if(!this.m_blink){
			if(this.m_blinkTimer<=0){
				// Truncating a random float between 0 and the array length gives an index; picking
				// 8, for example, keeps the blink frame drawn for 8 updates.
				this.m_blinkTimer=this.m_blinkDuration[(int)bb_random.g_Rnd2(.0f,(float)(bb_std_lang.length(this.m_blinkDuration)))] ;
				this.m_blink=true;
			}
		}else{
			if(this.m_blinkTimer<=0){
				this.m_blinkTimer=this.m_blinkDelay[(int)bb_random.g_Rnd2(.0f,(float)(bb_std_lang.length(this.m_blinkDelay)))] ;
				this.m_blink=false;
			}
		}
		int t_2=this.m_state;
		if(t_2==0){
			this.m_transitionProgress=bb_math.g_Clamp2(this.m_transitionProgress+this.m_transitionProgressSpeed,0.0f,1.0f);
			this.m_transitionProgressEyeOffset=bb_math.g_Clamp2(this.m_transitionProgressEyeOffset+this.m_transitionProgressSpeed,0.0f,1.0f);
			this.m_lookAt.m_x=this.m_lookAtSource.m_x+(this.m_lookAtDestination.m_x-this.m_lookAtSource.m_x)*this.m_transitionLinear.p_Calculate(this.m_transitionProgress);
			this.m_lookAt.m_y=this.m_lookAtSource.m_y+(this.m_lookAtDestination.m_y-this.m_lookAtSource.m_y)*this.m_transitionLinear.p_Calculate(this.m_transitionProgress);
			this.m_eyeOffsetFactor=this.m_eyeOffsetFactorSource+(this.m_eyeOffsetFactorDestination-this.m_eyeOffsetFactorSource)*this.m_transitionLinear.p_Calculate(this.m_transitionProgressEyeOffset);
			// When the move finishes, source and destination collapse onto the current point, so
			// m_lookAt stays put until p_LookAt sets a new destination.
			if(this.m_transitionProgress>=1.0f){
				this.m_lookAtSource.m_x=this.m_lookAt.m_x;
				this.m_lookAtSource.m_y=this.m_lookAt.m_y;
				this.m_lookAtDestination.m_x=this.m_lookAt.m_x;
				this.m_lookAtDestination.m_y=this.m_lookAt.m_y;
			}
		}else if(t_2==1){
			this.m_transitionProgress=bb_math.g_Clamp2(this.m_transitionProgress+this.m_transitionProgressSpeed,0.0f,1.0f);
			this.m_transitionProgressEyeOffset=bb_math.g_Clamp2(this.m_transitionProgressEyeOffset+this.m_transitionProgressSpeed,0.0f,1.0f);
			this.m_lookAt.m_x=this.m_lookAtSource.m_x+(this.m_lookAtDestination.m_x-this.m_lookAtSource.m_x)*this.m_transition.p_Calculate(this.m_transitionProgress);
			this.m_lookAt.m_y=this.m_lookAtSource.m_y+(this.m_lookAtDestination.m_y-this.m_lookAtSource.m_y)*this.m_transition.p_Calculate(this.m_transitionProgress);
			this.m_eyeOffsetFactor=this.m_eyeOffsetFactorSource+(this.m_eyeOffsetFactorDestination-this.m_eyeOffsetFactorSource)*this.m_transition.p_Calculate(this.m_transitionProgressEyeOffset);
			if(this.m_transitionProgress>=1.0f){
				this.m_lookAtSource.m_x=this.m_lookAt.m_x;
				this.m_lookAtSource.m_y=this.m_lookAt.m_y;
				this.m_lookAtDestination.m_x=this.m_lookAt.m_x;
				this.m_lookAtDestination.m_y=this.m_lookAt.m_y;
			}
		}
	}
	public final void p_Render(){
		bb_graphics.g_DrawImage(c_BotBase.m_bots,0.0f,0.0f,this.m_baseFrame);
		float t_destX=this.m_lookAt.m_x;
		float t_destY=this.m_lookAt.m_y;
		c_Enumerator28 t_=this.m_eyes.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_BotEye t_eye=t_.p_NextObject();
			float t_sourceX=(float)(this.m_tile.p_GetScreenX()+68)+t_eye.m_centerOffsetX;
			float t_sourceY=(float)(this.m_tile.p_GetScreenY()+68)+t_eye.m_centerOffsetY;
			// atan2 takes the x difference first, so sin gives the x part and cos the y part;
			// adding 720 before % keeps the angle in 0..360. For example, a target straight along
			// +y gives 0 degrees and an eye shift of (0, vOffset*factor).
			float t_angle=((float)(Math.atan2((double)(t_destX-t_sourceX),(double)(t_destY-t_sourceY))*bb_std_lang.R2D)+360.0f+360.0f)%360.0f;
			float t_eyeX=(float)Math.sin((double)(bb_std_lang.D2R*t_angle))*t_eye.m_hOffset*this.m_eyeOffsetFactor;
			float t_eyeY=(float)Math.cos((double)(bb_std_lang.D2R*t_angle))*t_eye.m_vOffset*this.m_eyeOffsetFactor;
			bb_graphics.g_DrawImage(c_BotBase.m_bots,t_eyeX,t_eyeY,(int)t_eye.m_frame);
		}
		if(this.m_blink){
			bb_graphics.g_DrawImage(c_BotBase.m_bots,0.0f,0.0f,this.m_blinkFrame);
		}
	}
	public final void p_LookAt(float t_x,float t_y,float t_eyeOffset){
		this.m_lookAtDestination.m_x=t_x;
		this.m_lookAtDestination.m_y=t_y;
		float t_factor=bb_math.g_Clamp2(t_eyeOffset,0.0f,1.0f);
		// The offset transition restarts only when the clamped value changes; behaviors call this
		// every update, and a reset on every call would hold the progress near 0.
		if(t_factor!=this.m_eyeOffsetFactorDestination){
			this.m_transitionProgressEyeOffset=0.0f;
			this.m_eyeOffsetFactorSource=this.m_eyeOffsetFactor;
			this.m_eyeOffsetFactorDestination=t_factor;
		}
		int t_1=this.m_state;
		// State 0 never resets progress, so once it reaches 1 each new destination is evaluated at
		// full progress. In state 1 a destination changed mid-move keeps the old source, and the
		// move restarts only after it finishes.
		if(t_1==0){
		}else if(t_1==1){
			if(this.m_transitionProgress>=1.0f){
				this.m_transitionProgress=0.0f;
			}
		}
	}
	public final void p_Destroy(){
		if(this.m_ki!=null){
			this.m_ki.p_Destroy();
		}
	}
}
