/*
 * Draws a full-screen colored cover, black by default, whose alpha a 500 ms linear tween lowers to
 * zero. The tween writes m_alpha through p_SetValue, p_OnUpdate advances it, and p_OnPostRender
 * paints the rectangle over the frame at that alpha unless it is hidden or fully clear.
 */
package com.zenlera.botsboombang;

class c_SolidFader implements c_Tweenable,c_Fadable,c_IOnPostRender,c_Updateable{
	c_Color m_color;
	c_Tween m_tween;
	float m_alpha;
	boolean m_hide;
	boolean m_retromode;
	public c_SolidFader() {
		this.m_color=null;
		this.m_tween=null;
		this.m_alpha=0.0f;
		this.m_hide=false;
		this.m_retromode=false;
	}
	public final c_SolidFader m_SolidFader_new() {
		this.m_color=(new c_Color()).m_Color_new(0,0,0);
		this.m_tween=(new c_Tween()).m_Tween_new();
		this.m_tween.p_Add2(this,0);
		this.m_tween.p_SetTransition(new c_TransitionLinear().m_TransitionLinear_new());
		this.m_tween.p_SetDurationInMillisecs(500);
		// Starts fully opaque; p_FadeIn tweens from the current alpha down to 0, so a call made
		// mid-fade continues from where the fade is.
		this.m_alpha=1.0f;
		return this;
	}
	@Override
	public final void p_OnUpdate(float deltaTime) {
		this.m_tween.p_OnUpdate(deltaTime);
	}
	@Override
	public final boolean p_IsFinished() {
		return this.m_tween.p_IsFinished();
	}
	@Override
	public final boolean p_IsPlaying() {
		return this.m_tween.p_IsPlaying();
	}
	@Override
	public final void p_FadeIn() {
		this.m_tween.p_GetTweenValue(this,0).p_FromValue(this.m_alpha).p_ToValue(0.0f);
		this.m_tween.p_Start();
	}
	@Override
	public final void p_Start() {
		p_FadeIn();
	}
	@Override
	public final void p_SetValue(int id,float t) {
		this.m_alpha=t;
	}
	@Override
	public final float p_GetValue(int id) {
		return this.m_alpha;
	}
	@Override
	public final void p_OnPostRender() {
		if((this.m_alpha<=0.0f) || this.m_hide){
			return;
		}
		float a=this.m_alpha;
		if(this.m_retromode){
			// quantize the alpha to 1/16 steps
			float stepSize=0.0625f;
			// Example: alpha 0.53 is 8.48 steps, which rounds to 8 and is drawn as 0.5.
			a=(float)Math.floor((a/stepSize)+((float)0.5))*stepSize;
		}
		bb_graphics.g_SetAlpha(a);
		this.m_color.p_Set3();
		bb_graphics.g_DrawRect(((float)0),((float)0),(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		// Restores alpha and color so later drawing is not faded or tinted.
		bb_graphics.g_SetAlpha((float)1);
		bb_graphics.g_SetColor((float)255,(float)255,(float)255);
	}
}
