/*
 * A combo popup made of a number sprite, whose frame shows the combo count, placed beside a text
 * sprite. Both start at zero zoom and scale in with elastic easing; when the number's tween ends,
 * both scale out with sine easing. The tween ids "0" to "3" tell p_OnTweenFinished which stage has
 * ended. State 3 marks the message as finished: once set, nothing is rendered and p_Destroy does
 * nothing more.
 */
package com.zenlera.botsboombang;

class c_ComboGameMessage extends c_GameMessage implements c_IOnTweenFinished{
	static c_Image m_numbers;
	static c_Image m_text;
	int m_comboCounter;
	c_Actor m_numberActor;
	c_Actor m_textActor;
	boolean m_moveInDone;
	c_TransitionOut m_transitionIn;
	c_TransitionInOut m_transitionInOut;
	public c_ComboGameMessage() {
		m_comboCounter=0;
		m_numberActor=null;
		m_textActor=null;
		m_moveInDone=false;
		m_transitionIn=new c_TransitionOut().m_TransitionOut_new(new c_TransitionElastic().m_TransitionElastic_new());
		m_transitionInOut=new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionSine().m_TransitionSine_new());
	}
	public final int p_Update3(){
		// The start sound plays on the first update only; it is then cleared so later updates
		// don't play it again.
		if(m_startSound.compareTo("")!=0){
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(m_startSound,1.0f,0.0f,-1);
			m_startSound="";
		}
		// Counter 2 shows frame 0 and counter 5 shows frame 3. Values outside the sheet are
		// clamped to the first or last frame.
		m_numberActor.m_sprite.m_frame=bb_math.g_Clamp(m_comboCounter-2,0,m_numberActor.m_sprite.m_texture.p_Frames()-1);
		m_textActor.m_sprite.m_position.m_x=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f+(float)(m_numberActor.p_GetWidth()/2);
		// Example: with a virtual width of 1280, a number width of 100 and a text width of 300,
		// text x is 640+50=690 and number x is 690-150-50=490.
		m_numberActor.m_sprite.m_position.m_x=m_textActor.m_sprite.m_position.m_x-(float)(m_textActor.p_GetWidth()/2)-(float)(m_numberActor.p_GetWidth()/2);
		m_textActor.p_OnUpdate(1.0f);
		m_numberActor.p_OnUpdate(1.0f);
		return 0;
	}
	public final int p_Render(){
		if(m_state==3){
			return 0;
		}
		// Shadow alpha grows with zoom up to full at zoom 2, and main alpha is full from zoom 1.
		// At zoom 0.5 the shadow is at 0.05 alpha and the main pass at 0.5.
		float t_s=bb_math.g_Min2(1.0f,m_textActor.m_sprite.m_zoom.m_x/2.0f);
		float t_s2=bb_math.g_Min2(1.0f,m_textActor.m_sprite.m_zoom.m_x);
		bb_graphics.g_PushMatrix();
		// The shadow offset grows with the text's zoom: at zoom 2 it is (30,150). The number's
		// shadow below uses the text's zoom as well.
		bb_graphics.g_Translate(m_textActor.m_sprite.m_zoom.m_x*15.0f,m_textActor.m_sprite.m_zoom.m_x*75.0f);
		m_textActor.m_sprite.m_color.p_Set2(0,0,0);
		m_textActor.m_sprite.m_alpha=0.2f*t_s;
		m_textActor.p_OnRender();
		// The white colour and main alpha are set here, after the shadow draw, so the unshifted
		// draws at the end of this method use them.
		m_textActor.m_sprite.m_color.p_Set2(255,255,255);
		m_textActor.m_sprite.m_alpha=1.0f*t_s2;
		bb_graphics.g_PopMatrix();
		bb_graphics.g_PushMatrix();
		bb_graphics.g_Translate(m_textActor.m_sprite.m_zoom.m_x*15.0f,m_textActor.m_sprite.m_zoom.m_x*75.0f);
		m_numberActor.m_sprite.m_color.p_Set2(0,0,0);
		m_numberActor.m_sprite.m_alpha=0.2f*t_s;
		m_numberActor.p_OnRender();
		m_numberActor.m_sprite.m_color.p_Set2(255,255,255);
		m_numberActor.m_sprite.m_alpha=1.0f*t_s2;
		bb_graphics.g_PopMatrix();
		m_textActor.p_OnRender();
		m_numberActor.p_OnRender();
		return 0;
	}
	public final c_ComboGameMessage m_ComboGameMessage_new(){
		super.m_GameMessage_new();
		m_textActor=new c_ActorHtmlDoubleSize().m_ActorHtmlDoubleSize_new(m_text);
		int t_w=bb_blitzmaxfunctions.g_ImageWidth(m_numbers);
		// The starting x uses a quarter of the number image width; p_Update3 replaces it with the
		// width-based placement.
		m_textActor.m_sprite.m_position.m_x=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f+(float)(t_w/4);
		m_textActor.m_sprite.m_position.m_y=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f;
		m_numberActor=new c_ActorHtmlDoubleSize().m_ActorHtmlDoubleSize_new(m_numbers);
		m_numberActor.m_sprite.m_position.m_y=m_textActor.m_sprite.m_position.m_y;
		m_textActor.m_sprite.m_zoom.m_x=0.0f;
		m_textActor.m_sprite.m_zoom.m_y=0.0f;
		m_numberActor.m_sprite.m_zoom.m_x=0.0f;
		m_numberActor.m_sprite.m_zoom.m_y=0.0f;
		m_startSound=c_AfterglowSoundManager.m_HIT;
		return this;
	}
	public final void p_MoveInAnimation(){
		m_moveInDone=false;
		// Both sprites grow to zoom 2 over 40 frames. Tween ids "0" (text) and "1" (number) route
		// their completion back to this object.
		m_textActor.p_ScaleTo(2.0f,2.0f,0).p_SetTransition(m_transitionIn).p_SetDurationInFrames(40).p_SetOnFinishedCallback(this).p_SetId("0");
		m_numberActor.p_ScaleTo(2.0f,2.0f,0).p_SetTransition(m_transitionIn).p_SetDurationInFrames(40).p_SetOnFinishedCallback(this).p_SetId("1");
		p_LaunchParticle2();
	}
	public final void p_RestartCounterAnimation(){
		m_moveInDone=false;
		m_textActor.p_ScaleTo(2.0f,2.0f,0).p_SetTransition(m_transitionIn).p_SetDurationInFrames(35).p_SetOnFinishedCallback(this).p_SetId("0");
		// Each restart grows the number by 20%, kept between 2 and 2.75. For example 2 becomes
		// 2.4, then 2.75, because 2.88 is clamped.
		float t_sx=bb_math.g_Min2(2.75f,bb_math.g_Max2(2.0f,m_numberActor.m_sprite.m_zoom.m_x*1.2f));
		m_numberActor.p_ScaleTo(t_sx,t_sx,0).p_SetTransition(m_transitionIn).p_SetDurationInFrames(35).p_SetOnFinishedCallback(this).p_SetId("1");
	}
	public final void p_Destroy(){
		// Returns while either sprite still has zoom, so only the end of the second scale-out
		// tween takes effect. State 3 blocks any repeat, so the finished event is pushed once.
		if(m_textActor.m_sprite.m_zoom.m_x>0.0f || m_numberActor.m_sprite.m_zoom.m_x>0.0f || m_state==3){
			return;
		}
		m_state=3;
		if(m_onFinishedEvent!=null){
			c_GameEventSystem.m_PushEvent(m_onFinishedEvent);
			m_onFinishedEvent=null;
		}
	}
	public final void p_OnTweenFinished(c_Tween t_tween){
		String t_2=t_tween.m_id;
		if(t_2.compareTo("0")==0){
			m_moveInDone=true;
		}else{
			if(t_2.compareTo("1")==0){
				m_moveInDone=true;
				int t_delay=40;
				// After restarts have grown the number above zoom 2, the scale-out starts at once
				// instead of after a 40-frame delay.
				if(m_numberActor.m_sprite.m_zoom.m_x>2.0f){
					t_delay=0;
				}
				m_numberActor.p_ScaleTo(0.0f,0.0f,t_delay).p_SetTransition(m_transitionInOut).p_SetDurationInFrames(40).p_SetOnFinishedCallback(this).p_SetId("3");
				m_textActor.p_ScaleTo(0.0f,0.0f,t_delay).p_SetTransition(m_transitionInOut).p_SetDurationInFrames(40).p_SetOnFinishedCallback(this).p_SetId("2");
			}else{
				if(t_2.compareTo("2")==0){
					p_Destroy();
				}else{
					if(t_2.compareTo("3")==0){
						p_Destroy();
					}
				}
			}
		}
	}
}
