/*
 * Draws the level-complete headline: a header image bounces in with a localized "well done"
 * caption, then up to three stars fly in one after another, each with a sound that plays once. All
 * animation state lives in m_progress and advances by 0.05 on every p_Render call, so the frame
 * rate sets the timing and there is no separate update step. The whole scene pulses gently around
 * the display centre, and m_animationDone reports whether the header and every shown star have
 * finished.
 */
package com.zenlera.botsboombang;

class c_GuiLevelCompleteRequesterHeadline extends c_GuiWidgetRequester
{
	c_Image m_star=null;   
	/**
	 * Animation progress, each from 0 to 1: slots 0 to 2 are the three stars and slot 3 is the
	 * header slide-in.
	 */
	float[] m_progress=new float[]{.0f,.0f,.0f,.0f};
	final public c_GuiLevelCompleteRequesterHeadline m_GuiLevelCompleteRequesterHeadline_new()
	{
		super.m_GuiWidgetRequester_new();
		// Non-modal, so c_GuiSystem's modal lookup passes over it and input keeps going to the
		// modal widget's children.
		m_isModal=false;
		m_star=bb_scenegame.g_images.p_Get(bb_constants2.g_RESPATH+"gfx/gui/score_star.png");
		m_progress=new float[]{.0f,.0f,.0f,.0f};
		return this;
		
	}
	/**
	 * Becomes true once the header reaches full progress, and is cleared again on any frame where
	 * a shown star is still animating.
	 */
	boolean m_animationDone=false;
	/**
	 * Number of stars to show: 0 shows none, 1 to 3 show that many, and any higher value still
	 * shows three.
	 */
	int m_coinsValue=0;
	c_TransitionOut m_transition=(new c_TransitionOut()).m_TransitionOut_new((new c_TransitionBounce()).m_TransitionBounce_new());
	boolean m_primarySoundPlayed=false;
	c_TransitionSine m_transitionAlpha=(new c_TransitionSine()).m_TransitionSine_new();
	//	PUBLIC Methods 
	public final int p_Render()
	{
	    // Render Slide (m_img)
	    // Always play the animation no matter what is set for it
	    m_progress[3]=bb_math.g_Clamp2(m_progress[3]+0.05f,0.0f,1.0f);    
	    // Pulse factor between 0.98 and 1.02; the sine argument is milliseconds/20 taken as
	    // degrees, so one full cycle takes 7200 ms.
	    float t_addScale=1.0f+(float)Math.sin(bb_app.g_Millisecs()/20.0f*bb_std_lang.D2R)*0.02f;
	    bb_graphics.g_PushMatrix();
	    // Translating by centre*(1-s) before scaling by s keeps the display centre fixed: with a
	    // width of 1920 and s=1.02, x shifts by -19.2 and 960 maps back to 960.
	    bb_graphics.g_Translate((c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/2.0f)*(1-t_addScale),(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight/2.0f)*(1-t_addScale));
	    bb_graphics.g_Scale(t_addScale,t_addScale);
	    bb_graphics.g_PushMatrix();
	    float t_scale=m_transition.p_Calculate(m_progress[3])*2.0f;
	    
	    // Subtracting half the scaled size makes the header grow outward around the point 581,276
	    // past the widget origin rather than from its corner.
	    bb_graphics.g_Translate(m_rect.m_point.m_x-((m_img.p_Width()/2)*t_scale)+581,m_rect.m_point.m_y-((m_img.p_Height()/2)*t_scale)+276);
	    bb_graphics.g_Scale(t_scale,t_scale);
	    
	    // Play audio only once
	    if (t_scale>0 && m_primarySoundPlayed==false) {
	            m_primarySoundPlayed=true;
	            c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_DISPLAY_HIT,1.0f,0.0f,-1 );
	        }
	    
	    bb_graphics.g_DrawImage(m_img,0,0,0);
	    bb_graphics.g_PopMatrix();
	    bb_graphics.g_PushMatrix();
	    bb_graphics.g_Translate(m_rect.m_point.m_x+640,m_rect.m_point.m_y+190);    
	    bb_graphics.g_Scale(1.15f,1.15f);
	    
	    String t_text=bb_localization.g__("dialogs","wellDone").p_Assign("level",String.valueOf(c_Game.m_GetInstance().m_currentLevel)).p_ToString();
	    // The caption is drawn twice: a half-transparent black copy offset by 5,5 as a drop
	    // shadow, then the coloured text on top at full alpha.
	    bb_graphics.g_SetAlpha(0.5f);
	    c_GameFonts.m_GetInstance().m_text.p_DrawAlternate(new int[]{0,0,0},new int[]{0,0,0},t_text,5,5,true);
	    bb_graphics.g_SetAlpha(1.0f);
	    c_GameFonts.m_GetInstance().m_text.p_DrawAlternate(new int[]{255,252,184},new int[]{0,255,0},t_text,.0f,.0f,true);
	    bb_graphics.g_PopMatrix();
	        
	       // Stars wait until the header is complete, and this early exit must pop the outer pulse
	       // matrix to keep the stack balanced.
	       if ( m_progress[3]<1.0 ) {
	            bb_graphics.g_PopMatrix();
	            return 0;
	        }
	    
	    m_animationDone=true;
	    
	    float t_alpha=1.0f;
	        
	      
	        // Render Star(s)
	    if (m_coinsValue>0) {
	            // Star progress cascades: star 2 starts once star 1 reaches 0.6, and star 3 once
	            // star 2 does, which is 12 frames apart at 0.05 per frame. The cascade runs only
	            // inside this block, so with no stars none of them advance.
	            m_progress[0]=bb_math.g_Clamp2(m_progress[0]+0.05f,0.0f,1.0f);
	            if (m_progress[0]<1) {
	                m_animationDone=false;
	            }
	            if (m_progress[0]>=0.6f) {
	                m_progress[1]=bb_math.g_Clamp2(m_progress[1]+0.05f,0.0f,1.0f);
	            }
	            if (m_progress[1]>=0.6f) {
	                m_progress[2]=bb_math.g_Clamp2(m_progress[2]+0.05f,0.0f,1.0f);
	            }
		
	            bb_graphics.g_PushMatrix();
	            // The star shrinks from 6.5 by 4.7 times the transition value, so a value of 1
	            // leaves it at 1.8.
	            t_scale=6.5f-m_transition.p_Calculate(m_progress[0])*4.7f;
	            // The alpha input saturates at progress 0.25, so the fade-in ends after 5 frames
	            // while the scale keeps moving.
	            t_alpha=m_transitionAlpha.p_Calculate( bb_math.g_Clamp2(m_progress[0]*4,0.0f,1.0f) );
	            if (t_alpha>0.0f && m_sound1Played==false) {
	                c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_STAR_1,1.0f,0.0f,-1 );
	                m_sound1Played=true;
	            }
	            bb_graphics.g_SetAlpha(t_alpha);
	            bb_graphics.g_Translate(m_rect.m_point.m_x-((m_star.p_Width()/2)*t_scale)+435,m_rect.m_point.m_y-((m_star.p_Height()/2)*t_scale)+370);
	            bb_graphics.g_Scale(t_scale,t_scale);
	            bb_graphics.g_DrawImage(m_star,0,0,0);
	            bb_graphics.g_PopMatrix();
	        }
	    
	        
	    if (m_coinsValue>1) {
	        
	            if (m_progress[1]<1.0) { 
	                m_animationDone=false;
	            }
		
	            bb_graphics.g_PushMatrix();            
	            // The middle star starts larger and ends at about 1.8 plus the pulse factor (about
	            // 2.8), so it also breathes with t_addScale.
	            t_scale=7.4f-m_transition.p_Calculate(m_progress[1])*5.6f+t_addScale;
	            t_alpha=m_transitionAlpha.p_Calculate( bb_math.g_Clamp2(m_progress[1]*4,0.0f,1.0f) );
	            bb_graphics.g_SetAlpha(t_alpha);
	            // As with the first star, the flag limits this sound to the first frame the star
	            // is visible.
	            if (t_alpha>0.0f && m_sound2Played==false) {
	                c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_STAR_2,1.0f,0.0f,-1 );
	                m_sound2Played=true;
	            }
	            bb_graphics.g_Translate(m_rect.m_point.m_x-((m_star.p_Width()/2)*t_scale)+643,m_rect.m_point.m_y-((m_star.p_Height()/2)*t_scale)+415);
	            bb_graphics.g_Scale(t_scale,t_scale);
	            bb_graphics.g_DrawImage(m_star,0,0,0);
	            bb_graphics.g_PopMatrix();
	        }
	    
		
	       
	    if (m_coinsValue>2) {
	        
	            if (m_progress[2]<1.0 ) { 
	                m_animationDone=false;
	            }
		
	            bb_graphics.g_PushMatrix();             
	            t_scale=6.5f-m_transition.p_Calculate(m_progress[2])*4.7f;
	            t_alpha=m_transitionAlpha.p_Calculate(bb_math.g_Clamp2(m_progress[2]*4,0.0f,1.0f));
	            bb_graphics.g_SetAlpha(t_alpha);
	            if (t_alpha>0.0f && m_sound3Played==false) {
	                c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_STAR_3,1.0f,0.0f,-1 );
	                m_sound3Played=true;
	            }
	            bb_graphics.g_Translate(m_rect.m_point.m_x-((m_star.p_Width()/2)*t_scale)+845,m_rect.m_point.m_y-((m_star.p_Height()/2)*t_scale)+370);
	            bb_graphics.g_Scale(t_scale,t_scale);
	            bb_graphics.g_DrawImage(m_star,0,0,0);
	            bb_graphics.g_PopMatrix();
	        }
	    	
	    // Pops the outer pulse matrix pushed before the header was drawn.
	    bb_graphics.g_PopMatrix();
	    
	    
		// Restores full alpha so later drawing isn't faded by the last star's alpha.
		bb_graphics.g_SetAlpha(1.0f);
	    
	        
		
		return 0;
	}
	/**
	 * One-shot guards for the three star sounds; nothing in this class resets them.
	 */
	boolean m_sound1Played=false;
	boolean m_sound2Played=false;
	boolean m_sound3Played=false;
	
	
	public final void p_InitImage()
	{
		m_img=bb_scenegame.g_images.p_Get("gfx/gui/lvlcomplete/header.png");
	}
	
	public final void p_InitOkButton()
	{
	}
}
