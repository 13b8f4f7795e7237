/*
 * Lazily built shared holder for three game fonts: yellow headline, white text and purple text.
 * Each is loaded from the resource path and given a horizontal kerning of -4.
 */
package com.zenlera.botsboombang;

class c_GameFonts {
    static c_GameFonts m_instance;

    c_GameFont m_headline = null;
    c_GameFont m_text = null;
    c_GameFont m_textPurple = null;

    public c_GameFonts() {
    }

    public final c_GameFonts m_GameFonts_new() {
        m_headline = c_GameFont.m_Create(bb_constants2.g_RESPATH + "fonts/98yellow.txt");
        m_text = c_GameFont.m_Create(bb_constants2.g_RESPATH + "fonts/98white.txt");
        m_textPurple = c_GameFont.m_Create(bb_constants2.g_RESPATH + "fonts/98purple.txt");
        m_headline.m_font.p_Kerning().m_x = -4.0f;
        m_text.m_font.p_Kerning().m_x = -4.0f;
        m_textPurple.m_font.p_Kerning().m_x = -4.0f;
        return this;
    }

    /**
     * Creates the instance on first call, which loads the three font files, and returns the same
     * instance on later calls.
     */
    public static c_GameFonts m_GetInstance() {
        if (m_instance == null) {
            m_instance = new c_GameFonts().m_GameFonts_new();
        }
        return m_instance;
    }
}
