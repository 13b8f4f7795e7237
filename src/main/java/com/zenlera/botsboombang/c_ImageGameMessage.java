/*
 * Shows a pop-in message: an image actor grows from zero zoom at the centre of the virtual
 * display, holds, then shrinks away and signals completion. The constructor starts a move-in tween
 * with id "0", whose finish starts a move-out tween with id "1", whose finish calls p_Destroy,
 * which sets state 3 and pushes the finished event. p_Update3 must run on every update to drive
 * the actor, and p_Render draws a dark offset shadow, the image and an optional head image above
 * it.
 */
package com.zenlera.botsboombang;

class c_ImageGameMessage extends c_GameMessage implements c_IOnTweenFinished{
	c_Actor m_actor;
	float m_delay;
	float m_scaleTo;
	c_Image m_headImage;
	static c_Image m_bamo;
	static c_Image m_nice;
	c_TransitionOut m_transitionIn;
	c_TransitionInOut m_transitionInOut;
	public c_ImageGameMessage(){
		m_actor=null;
		m_delay=.0f;
		m_scaleTo=2.0f;
		m_headImage=null;
		m_transitionIn=new c_TransitionOut().m_TransitionOut_new(new c_TransitionElastic().m_TransitionElastic_new());
		m_transitionInOut=new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionSine().m_TransitionSine_new());
	}
	public final void p_MoveInAnimation(){
		// Zoom tweens from 0 to m_scaleTo over 30 frames with an elastic-out curve; the id "0" is
		// what p_OnTweenFinished checks to chain the move-out.
		m_actor.p_ScaleTo(m_scaleTo,m_scaleTo,0).p_SetTransition(m_transitionIn).p_SetDurationInFrames(30).p_SetOnFinishedCallback(this).p_SetId("0");
	}
	public final c_ImageGameMessage m_ImageGameMessage_new(c_Image t_img,int t_frame,float t_scale,int t_delay,c_Image t_headImage,String t_startSound){
		super.m_GameMessage_new();
		m_actor=new c_ActorHtmlDoubleSize().m_ActorHtmlDoubleSize_new(t_img);
		m_actor.m_sprite.m_position.m_x=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth*0.5f;
		m_actor.m_sprite.m_position.m_y=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight*0.5f;
		m_actor.m_sprite.m_zoom.m_x=0.0f;
		m_actor.m_sprite.m_zoom.m_y=0.0f;
		m_actor.m_sprite.m_frame=t_frame;
		m_delay=(float)(t_delay);
		m_scaleTo=t_scale;
		m_headImage=t_headImage;
		m_startSound=t_startSound;
		// With a head image the body drops 80 units, leaving room for the head drawn 190 zoomed
		// units above the actor's position.
		if(t_headImage!=null){
			m_actor.m_sprite.m_position.m_y=m_actor.m_sprite.m_position.m_y+80.0f;
		}
		p_MoveInAnimation();
		return this;
	}
	public final c_ImageGameMessage m_ImageGameMessage_new2(){
		super.m_GameMessage_new();
		return this;
	}
	public final int p_Update3(){
		// A non-empty sound name plays on the first update only and is then cleared.
		if(m_startSound.compareTo("")!=0){
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(m_startSound,1.0f,0.0f,-1);
			m_startSound="";
		}
		// Advances the actor with a fixed delta of 1.0, so its tweens progress once per p_Update3
		// call.
		m_actor.p_OnUpdate(1.0f);
		return 0;
	}
	public final int p_Render(){
		if(m_state!=3){
			p_LaunchParticle2();
			// The shadow fades in with zoom/2 and the image with zoom, each capped at 1: at zoom 1
			// the shadow factor is 0.5 (alpha 0.1) while the image is fully opaque.
			float t_opacityFactor=bb_math.g_Min2(1.0f,m_actor.m_sprite.m_zoom.m_x/2.0f);
			float t_opacityFactor2=bb_math.g_Min2(1.0f,m_actor.m_sprite.m_zoom.m_x);
			bb_graphics.g_PushMatrix();
			// Shadow pass: the same actor drawn black at 20% of its factor, offset by (15,75)
			// scaled with zoom; colour and alpha are restored before the real draw.
			bb_graphics.g_Translate(15.0f*m_actor.m_sprite.m_zoom.m_x,75.0f*m_actor.m_sprite.m_zoom.m_x);
			m_actor.m_sprite.m_color.p_Set2(0,0,0);
			m_actor.m_sprite.m_alpha=0.2f*t_opacityFactor;
			m_actor.p_OnRender();
			m_actor.m_sprite.m_color.p_Set2(255,255,255);
			m_actor.m_sprite.m_alpha=1.0f*t_opacityFactor2;
			bb_graphics.g_PopMatrix();
			m_actor.p_OnRender();
			if(m_headImage!=null){
				bb_graphics.g_PushMatrix();
				bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
				bb_graphics.g_SetAlpha(0.2f*t_opacityFactor);
				bb_graphics.g_Translate(m_actor.m_sprite.m_position.m_x-10.0f*m_actor.m_sprite.m_zoom.m_x,m_actor.m_sprite.m_position.m_y-210.0f*m_actor.m_sprite.m_zoom.m_y);
				bb_graphics.g_Scale(m_actor.m_sprite.m_zoom.m_x,m_actor.m_sprite.m_zoom.m_y);
				bb_graphics.g_DrawImage(m_headImage,0.0f,0.0f,0);
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_PopMatrix();
				bb_graphics.g_SetAlpha(1.0f*t_opacityFactor2);
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(m_actor.m_sprite.m_position.m_x,m_actor.m_sprite.m_position.m_y-190.0f*m_actor.m_sprite.m_zoom.m_y);
				bb_graphics.g_Scale(m_actor.m_sprite.m_zoom.m_x,m_actor.m_sprite.m_zoom.m_y);
				bb_graphics.g_DrawImage(m_headImage,0.0f,0.0f,0);
				bb_graphics.g_PopMatrix();
				bb_graphics.g_SetAlpha(1.0f);
			}
		}
		return 0;
	}
	public final void p_MoveOutAnimation(){
		// Shrinks to zero over 15 frames with a sine in-out curve; m_delay goes in as the third
		// ScaleTo argument, where the move-in passes 0.
		m_actor.p_ScaleTo(0.0f,0.0f,(int)m_delay).p_SetTransition(m_transitionInOut).p_SetDurationInFrames(15).p_SetOnFinishedCallback(this).p_SetId("1");
	}
	public final void p_Destroy(){
		// The state-3 guard makes the finished event fire at most once even if called again; the
		// event is also cleared after pushing.
		if(m_state!=3){
			m_state=3;
			if(m_onFinishedEvent!=null){
				c_GameEventSystem.m_PushEvent(m_onFinishedEvent);
				m_onFinishedEvent=null;
			}
		}
	}
	public final void p_OnTweenFinished(c_Tween t_tween){
		// "0" = move-in finished, "1" = move-out finished
		String t_1=t_tween.m_id;
		if(t_1.compareTo("0")==0){
			p_MoveOutAnimation();
		}else{
			if(t_1.compareTo("1")==0){
				p_Destroy();
			}
		}
	}
}
