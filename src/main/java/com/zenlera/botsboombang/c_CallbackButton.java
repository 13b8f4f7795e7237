/*
 * A double-size actor button that reports its id to a callback when touched. A touch snaps the
 * sprite zoom to 3, eases it back to 2 over 15 frames with a cubic out transition, plays a click
 * and then calls the callback.
 */
package com.zenlera.botsboombang;

class c_CallbackButton extends c_ActorHtmlDoubleSize implements c_IOnTouchHit{
	int m_id=0;
	c_OnCallbackButton m_callback=null;
	c_Vector2D m_scale=((new c_Vector2D())).m_Vector2D_new(2.0f,2.0f);
	c_Vector2D m_clickScale=((new c_Vector2D())).m_Vector2D_new(3.0f,3.0f);
	public final c_CallbackButton m_CallbackButton_new(int t_id,c_Image t_img,c_OnCallbackButton t_cb){
		super.m_ActorHtmlDoubleSize_new(t_img);
		this.m_sprite.m_id="CallbackButton "+String.valueOf(t_id);
		this.m_id=t_id;
		this.m_callback=t_cb;
		// The bounding box is scaled by 1.3 on both axes, then recomputed.
		this.m_boundingBoxScale.m_x=1.3f;
		this.m_boundingBoxScale.m_y=1.3f;
		this.p_UpdateBoundingBox();
		return this;
	}
	public final c_CallbackButton m_CallbackButton_new2(){
		super.m_ActorHtmlDoubleSize_new2();
		return this;
	}
	public final void p_OnTouchHit(c_TouchEvent t_t){
		// While the sprite shows frame 1, touches do nothing: no animation, sound or callback.
		if(this.m_sprite.m_frame!=1.0f){
			if(this.m_sprite.m_zoom.m_x<0.0f){
				this.m_sprite.m_zoom.m_x=this.m_clickScale.m_x;
				this.m_sprite.m_zoom.m_y=this.m_clickScale.m_y;
				this.p_ScaleTo(this.m_scale.m_x,this.m_scale.m_y,0).p_SetDurationInFrames(15).p_SetTransition((new c_TransitionOut()).m_TransitionOut_new(((new c_TransitionCubic()).m_TransitionCubic_new())));
			}else{
				this.m_sprite.m_zoom.m_x=this.m_clickScale.m_x;
				this.m_sprite.m_zoom.m_y=this.m_clickScale.m_y;
				this.p_ScaleTo(this.m_scale.m_x,this.m_scale.m_y,0).p_SetDurationInFrames(15).p_SetTransition((new c_TransitionOut()).m_TransitionOut_new(((new c_TransitionCubic()).m_TransitionCubic_new())));
			}
			c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_4,1.0f,0.0f,-1);
			this.m_callback.p_OnClick(this.m_id);
		}
	}
	public void p_OnRender(){
		super.p_OnRender();
	}
}
