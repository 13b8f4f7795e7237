/*
 * Level door on the progress map. It draws a sprite frame picked by m_state, and when its level is
 * the game's current level it draws a pulsing glow behind that frame. In state 1 it also plays an
 * opening animation, and it prints the 1-based level number below. Drawing and hit testing are
 * both skipped while the sprite's x lies outside 150 to 1400. Drawing is also skipped once the
 * slot machine's darken reaches 0.8. A touch in any state other than 0 selects m_level on the
 * owning c_ProgressMap.
 */
package com.zenlera.botsboombang;

class c_RoomButton extends c_Actor implements c_IOnTouchHit{
    /**
     * Opening-animation position. The constructor sets -100, which means idle because rendering
     * never advances it. p_StartAnimation sets -0.2, and each render then adds 0.02, clamped to at
     * most 1.
     */
    float m_animationProgress;
    /**
     * Picks the frame: 0 draws frame 5 and ignores touches, 1 draws frame 4 plus the opening
     * overlay, 2 draws 1, 3 draws 2, 4 draws 3 and 5 draws 0. Other values draw no button frame.
     */
    int m_state;
    c_ProgressMap m_progressMap;
    float m_rx;
    float m_ry;
    int m_level;
    c_TransitionCubic m_transition;
    public c_RoomButton(){
        m_animationProgress=0.0f;
        m_state=0;
        m_progressMap=null;
        m_rx=0.0f;
        m_ry=0.0f;
        m_level=0;
        m_transition=new c_TransitionCubic().m_TransitionCubic_new();
    }
    static c_Image m_img;
    /**
     * Starting at -0.2 keeps the overlay closed for 10 rendered frames before it moves. The sound
     * plays only for a state-1 door while m_lastOpenedDoor is below the completed-level count for
     * "Little Kids Island".
     */
    public final void p_StartAnimation(){
        m_animationProgress=-0.2f;
        if(m_state==1){
            if(c_UserProfile.m_currentUser.m_lastOpenedDoor<c_UserProfile.m_currentUser.p_CompletedLevels("Little Kids Island")){
                c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_LEVEL_OPEN,1.0f,0.0f,-1);
            }
        }
    }
    /**
     * Uses the shared static m_img as the sprite image. Progress -100 keeps the animation idle
     * until p_StartAnimation is called.
     */
    public final c_RoomButton m_RoomButton_new(c_ProgressMap t_pm){
        super.m_Actor_new4(m_img);
        m_state=0;
        m_progressMap=t_pm;
        m_animationProgress=-100.0f;
        m_sprite.m_id="RoomButton";
        return this;
    }
    public final c_RoomButton m_RoomButton_new2(){
        super.m_Actor_new6();
        return this;
    }
    /**
     * Clips drawing to a fixed 1336 by 1132 box whose corner sits 660 left of and 778 above the
     * progress map sprite's position.
     */
    public final void p_SetScissor(){
        int t_w=1336;
        int t_h=1132;
        float t_x=m_progressMap.m_sprite.m_position.m_x-660.0f;
        float t_y=m_progressMap.m_sprite.m_position.m_y-778.0f;
        c_MatrixHelper.m_SetScissorRelative(t_x,t_y,(float)(t_w),(float)(t_h));
    }
    public final void p_ResetScissor(){
        c_MatrixHelper.m_ResetScissor(bb_std_lang.emptyFloatArray);
    }
    /**
     * The click sound plays only when a level is selected, never for a state-0 button.
     */
    public final void p_OnTouchHit(c_TouchEvent t_t){
        if(m_state!=0){
            m_progressMap.p_SelectLevel(m_level);
            c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(c_AfterglowSoundManager.m_CLICK_5,1.0f,0.0f,-1);
        }
    }
    public final void p_OnUpdate(float t_delta){
        super.p_OnUpdate(t_delta);
    }
    static c_Image m_circleImg;
    public final void p_OnRender(){
        // The x range here matches p_IsPointInside, so a button that is not drawn also cannot be
        // tapped.
        if(m_progressMap.m_sceneGame.m_slotmachine==null || !(m_progressMap.m_sceneGame.m_slotmachine.m_darken>=0.8f)){
            if(!(this.m_sprite.m_position.m_x<150.0f)){
                if(!(this.m_sprite.m_position.m_x>1400.0f)){
                    p_SetScissor();
                    // For the current level, the sprite temporarily switches to the glow texture
                    // with blend 1 and draws. Zoom, blend and texture are then restored, so the
                    // button frame below draws over the glow with its normal settings. Other
                    // levels use a fixed zoom of 2.
                    if(c_Game.m_GetInstance().p_GetCurrentLevel()==m_level){
                        // The zoom swings between 1.85 and 2.15. The sine is taken of
                        // milliseconds/10 in degrees, so one full cycle takes 3600 ms.
                        m_sprite.m_zoom.m_x=(float)Math.sin((double)((float)(bb_app.g_Millisecs())/10.0f*bb_std_lang.D2R))*0.15f+2.0f;
                        m_sprite.m_zoom.m_y=m_sprite.m_zoom.m_x;
                        m_sprite.m_texture=c_SlotButton.m_itemGlow;
                        // The glow advances one frame every 15 ms and wraps at the glow image's
                        // frame count.
                        m_sprite.m_frame=bb_app.g_Millisecs()/15%c_SlotButton.m_itemGlow.p_Frames();
                        m_sprite.m_blend=1;
                        bb_graphics.g_PushMatrix();
                        float t_sx=m_sprite.m_zoom.m_x;
                        float t_sy=m_sprite.m_zoom.m_y;
                        // The glow is drawn 0.2 larger and shifted left and up by 64 times that
                        // zoom. The pulsing zoom is saved first and restored after PopMatrix.
                        m_sprite.m_zoom.m_x=m_sprite.m_zoom.m_x+0.2f;
                        m_sprite.m_zoom.m_y=m_sprite.m_zoom.m_y+0.2f;
                        bb_graphics.g_Translate(-64.0f*m_sprite.m_zoom.m_x,-64.0f*m_sprite.m_zoom.m_y);
                        super.p_OnRender();
                        bb_graphics.g_PopMatrix();
                        m_sprite.m_zoom.m_x=t_sx;
                        m_sprite.m_zoom.m_y=t_sy;
                        m_sprite.m_blend=0;
                        m_sprite.m_texture=m_img;
                    }else{
                        m_sprite.m_zoom.m_x=2.0f;
                        m_sprite.m_zoom.m_y=2.0f;
                    }
                    int t_1=m_state;
                    if(t_1==0){
                        m_sprite.m_frame=5.0f;
                        super.p_OnRender();
                    }else{
                        if(t_1==1){
                            m_sprite.m_frame=4.0f;
                            super.p_OnRender();
                            // The animation runs only while m_lastOpenedDoor is below the
                            // completed-level count. Once they are equal, only frame 4 is drawn.
                            if(c_UserProfile.m_currentUser.m_lastOpenedDoor<c_UserProfile.m_currentUser.p_CompletedLevels("Little Kids Island")){
                                if(m_animationProgress>-100.0f){
                                    // Advances per rendered frame, not per unit of time, so the
                                    // speed follows the frame rate. From -0.2 it takes 10 frames
                                    // to reach 0 and 50 more to reach 1.
                                    m_animationProgress=bb_math.g_Clamp2(m_animationProgress+0.02f,-10.0f,1.0f);
                                }
                                if(m_animationProgress>0.0f){
                                    // The last quarter fades the overlay. The input to the
                                    // transition is 1 at progress 0.75, 0.5 at 0.875 and 0 at 1.
                                    if(m_animationProgress>0.75f){
                                        m_sprite.m_alpha=bb_math.g_Clamp2(m_transition.p_Calculate(1.0f-(m_animationProgress-0.75f)*4.0f),0.0f,1.0f);
                                    }
                                    bb_graphics.g_PushMatrix();
                                    // Frames 7 and 6 slide in opposite directions by the cubic
                                    // transition times 72 times the current zoom. The push and pop
                                    // around each draw keep one shift from affecting the other.
                                    bb_graphics.g_Translate(m_transition.p_Calculate(m_animationProgress)*72.0f*m_sprite.m_zoom.m_x,0.0f);
                                    m_sprite.m_frame=7.0f;
                                    super.p_OnRender();
                                    bb_graphics.g_PopMatrix();
                                    bb_graphics.g_PushMatrix();
                                    bb_graphics.g_Translate(-m_transition.p_Calculate(m_animationProgress)*72.0f*m_sprite.m_zoom.m_x,0.0f);
                                    m_sprite.m_frame=6.0f;
                                    super.p_OnRender();
                                    bb_graphics.g_PopMatrix();
                                    // Alpha is reset here, so the fade does not leak into the
                                    // number or into later draws.
                                    m_sprite.m_alpha=1.0f;
                                    // Reaching 1 sets m_lastOpenedDoor to the completed count. The
                                    // check above then fails on later frames, which ends the
                                    // animation.
                                    if(m_animationProgress>=1.0f){
                                        c_UserProfile.m_currentUser.m_lastOpenedDoor=c_UserProfile.m_currentUser.p_CompletedLevels("Little Kids Island");
                                    }
                                }else{
                                    // Before progress passes 0, which includes the -0.2 delay and
                                    // the idle -100, both overlay frames are drawn unshifted on
                                    // top of frame 4.
                                    if(m_animationProgress<=0.0f){
                                        m_sprite.m_frame=7.0f;
                                        super.p_OnRender();
                                        m_sprite.m_frame=6.0f;
                                        super.p_OnRender();
                                    }
                                }
                            }
                        }else{
                            if(t_1==2){
                                m_sprite.m_frame=1.0f;
                                super.p_OnRender();
                            }else{
                                if(t_1==3){
                                    m_sprite.m_frame=2.0f;
                                    super.p_OnRender();
                                }else{
                                    if(t_1==4){
                                        m_sprite.m_frame=3.0f;
                                        super.p_OnRender();
                                    }else{
                                        if(t_1==5){
                                            m_sprite.m_frame=0.0f;
                                            super.p_OnRender();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    bb_graphics.g_PushMatrix();
                    // The number sits 115 below the sprite position and is drawn in a tinted
                    // color. The color is then reset to white so later draws are not tinted.
                    bb_graphics.g_Translate(m_sprite.m_position.m_x+3.0f,m_sprite.m_position.m_y+115.0f);
                    bb_graphics.g_Scale(0.8f,0.7f);
                    bb_graphics.g_SetColor(255.0f,252.0f,184.0f);
                    c_GameFonts.m_GetInstance().m_text.p_Draw2(String.valueOf(m_level+1),0.0f,0.0f,true,0.0f,0.0f);
                    bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
                    bb_graphics.g_PopMatrix();
                    // Sits inside the same checks as p_SetScissor, so every set is matched by a
                    // reset.
                    p_ResetScissor();
                }
            }
        }
    }
    /**
     * Rejects points while the sprite's x is outside 150 to 1400, the same range in which
     * p_OnRender draws nothing.
     */
    public final boolean p_IsPointInside(float t_x,float t_y){
        if(!(this.m_sprite.m_position.m_x<150.0f)){
            if(!(this.m_sprite.m_position.m_x>1400.0f)){
                return super.p_IsPointInside(t_x,t_y);
            }else{
                return false;
            }
        }else{
            return false;
        }
    }
}
