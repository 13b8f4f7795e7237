/*
 * Animated centre-screen message driven by a state machine: 0 zooms in, 1 holds, 2 zooms out and 3
 * is finished. p_Update3 advances the state once per call and fires the optional sound, particle
 * and events. p_Render scales the headline and subtext about the screen centre by the current
 * m_zoom.
 */
package com.zenlera.botsboombang;

class c_GameMessage {
    boolean m_skippable = false;
    int m_state = 0;
    boolean m_interruptGame = false;
    String m_text = "";
    String m_subText = "";
    String m_startSound = "";
    boolean m_particleLaunched = false;

    /**
     * m_particleLaunched keeps the "Combo" particle to a single launch, even though state 0 calls
     * this on every update.
     */
    public final void p_LaunchParticle2() {
        if (!m_particleLaunched) {
            m_particleLaunched = true;
            c_ParticleSystem.m_GetInstance().p_LaunchParticle("Combo", (int)(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth / 2.0f), (int)(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualHeight / 2.0f), 0).p_SetZ(4.0f);
        }
    }

    int m_stp = 0;
    float m_scaleBy = 1.0f;
    float m_zoom = 0.0f;
    int m_startTime = 0;
    c_GameEvent m_onActiveEvent = null;
    int m_duration = 0;
    c_GameEvent m_onFinishedEvent = null;

    /**
     * m_stp advances 5 degrees per call, and zoom is sin(m_stp) times m_scaleBy. Zoom-in reaches
     * 90 after 18 calls, and zoom-out runs from 95 to 180 in another 18. A skip jumps straight to
     * state 3, so m_onFinishedEvent is not pushed in that case.
     */
    public int p_Update3() {
        if (m_skippable && c_Pointer.m_GetInstance().p_IsMouseHit(0) != 0) {
            m_state = 3;
        }
        if (m_state == 3) {
            return 0;
        }
        final int t_state = m_state;
        if (t_state == 0) {
            // The sound name is cleared after playing, so it sounds only once.
            if (m_startSound.compareTo("") != 0) {
                c_AfterglowSoundManager.m_GetInstance().p_PlaySfx(m_startSound, 1.0f, 0.0f, -1);
                m_startSound = "";
            }
            p_LaunchParticle2();
            m_stp += 5;
            m_zoom = (float)Math.sin(m_stp * bb_std_lang.D2R) * m_scaleBy;
            if (m_stp >= 90) {
                m_zoom = m_scaleBy * 1.0f;
                m_stp = 90;
                m_state = 1;
                m_startTime = bb_app.g_Millisecs();
            }
        } else if (t_state == 1) {
            if (m_onActiveEvent != null) {
                c_GameEventSystem.m_PushEvent(m_onActiveEvent);
                m_onActiveEvent = null;
            }
            // Hold time counts from when the zoom-in finished, in milliseconds.
            if (m_startTime + m_duration < bb_app.g_Millisecs()) {
                m_state = 2;
            }
        } else if (t_state == 2) {
            m_stp += 5;
            m_zoom = (float)Math.sin(m_stp * bb_std_lang.D2R) * m_scaleBy;
            if (m_stp >= 180) {
                m_zoom = 0.0f;
                m_state = 3;
                if (m_onFinishedEvent != null) {
                    c_GameEventSystem.m_PushEvent(m_onFinishedEvent);
                    m_onFinishedEvent = null;
                }
            }
        }
        return 0;
    }

    public c_GameMessage() {
    }

    /**
     * Resets the animation to the start of zoom-in. m_particleLaunched, the texts and the events
     * are left as they are.
     */
    public final c_GameMessage m_GameMessage_new() {
        m_state = 0;
        m_zoom = 0.0f;
        m_stp = 0;
        m_skippable = false;
        return this;
    }

    public int p_Render() {
        if (m_state == 3) {
            return 0;
        }
        bb_graphics.g_PushMatrix();
        // Translate, scale, then translate back, so the zoom is applied about the screen centre.
        bb_graphics.g_Translate((float)(bb_blitzmaxfunctions.g_VirtualResolutionWidth() / 2), (float)(bb_blitzmaxfunctions.g_VirtualResolutionHeight() / 2));
        bb_graphics.g_Scale(m_zoom, m_zoom);
        bb_graphics.g_Translate((float)(-bb_blitzmaxfunctions.g_VirtualResolutionWidth() / 2), (float)(-bb_blitzmaxfunctions.g_VirtualResolutionHeight() / 2));
        // Headline centred 80 units above the middle, and subtext 60 units below it.
        c_GameFonts.m_GetInstance().m_headline.p_Draw2(m_text, (float)(bb_blitzmaxfunctions.g_VirtualResolutionWidth() / 2), (float)(bb_blitzmaxfunctions.g_VirtualResolutionHeight() / 2), true, 0.0f, -80.0f);
        bb_graphics.g_SetAlpha(1.0f);
        c_GameFonts.m_GetInstance().m_text.p_Draw2(m_subText, (float)(bb_blitzmaxfunctions.g_VirtualResolutionWidth() / 2), (float)(bb_blitzmaxfunctions.g_VirtualResolutionHeight() / 2), true, 0.0f, 60.0f);
        bb_graphics.g_PopMatrix();
        return 0;
    }
}
