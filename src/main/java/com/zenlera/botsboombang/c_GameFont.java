/*
 * Wraps a bitmap font and draws text with it, either as a plain string or character by character
 * with colour changes at "@@" markers. m_Create loads the font, and the draw methods then read its
 * width and height metrics to place text. The two alternate-colour methods do all positioning
 * inside a pushed and translated matrix, set colours through bb_graphics, and reset the colour to
 * white after each segment.
 */
package com.zenlera.botsboombang;

class c_GameFont {
    c_BitmapFont m_font = null;

    public c_GameFont() {
    }

    public final c_GameFont m_GameFont_new() {
        return this;
    }

    /**
     * Loads the bitmap font from t_url and turns off its shadow and border, so callers get plain
     * glyphs unless they change those later.
     */
    public static c_GameFont m_Create(final String t_url) {
        final c_GameFont t_f = new c_GameFont().m_GameFont_new();
        t_f.m_font = (new c_BitmapFont().m_BitmapFont_new2(t_url));
        t_f.m_font.p_DrawShadow2(false);
        t_f.m_font.p_DrawBorder2(false);
        return t_f;
    }

    /**
     * When t_centered is set, (t_x, t_y) is the centre of the text after the offset is applied.
     * For example, text 100 wide and 20 high at (400, 300) with offY -80 is drawn from (350, 210).
     * Otherwise it is the top-left corner. Always returns 0.
     */
    public final int p_Draw2(final String t_text, float t_x, float t_y, final boolean t_centered,
                             final float t_offX, final float t_offY) {
        if (t_centered) {
            float t_r = 0.0f;
            float t_zoomX = 1.0f;
            float t_zoomY = 1.0f;
            final int t_cx = (int)t_x;
            final int t_cy = (int)t_y;
            t_x += t_offX * t_zoomX;
            t_y += t_offY * t_zoomY;
            t_x -= this.m_font.p_GetTxtWidth2(t_text) / 2.0f * t_zoomX;
            t_y -= this.m_font.p_GetTxtHeight(t_text) / 2.0f * t_zoomY;
            // The rotation angle t_r is fixed at zero, so cos is 1 and sin is 0, and the next four
            // lines in effect leave the centred t_x and t_y unchanged.
            final float t_x2 = (t_cx - t_x) * (float)Math.cos(bb_std_lang.D2R * t_r) - (t_cy - t_y) * (float)Math.sin(bb_std_lang.D2R * t_r);
            final float t_y2 = (t_cx - t_x) * (float)Math.sin(bb_std_lang.D2R * t_r) + (t_cy - t_y) * (float)Math.cos(bb_std_lang.D2R * t_r);
            t_x = t_x - t_x2 + (t_cx - t_x);
            t_y = t_y - t_y2 + (t_cy - t_y);
        }
        this.m_font.p_DrawText2(t_text, t_x, t_y);
        return 0;
    }

    /**
     * t_x and t_y become the translation, so all drawing below is relative to them. Each colour
     * array needs at least three entries (red, green, blue).
     */
    public final int p_DrawAlternate(final int[] t_color1, final int[] t_color2, final String t_text, float t_x, float t_y, final boolean t_centered) {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(t_x, t_y);
        t_x = 0.0f;
        t_y = 0.0f;
        final String[] t_splittedCaption = bb_std_lang.split(t_text, "@@");
        final String t_plainText = bb_std_lang.replace(t_text, "@@", "");
        boolean t_useAltFont = true;
        final String[] t_lines = bb_std_lang.split(t_plainText, "\n");
        int t_lineNo = 0;
        int t_align = 1;
        if (t_centered) {
            t_align = 2;
        }
        if (t_align == 2) {
            t_x -= this.m_font.p_GetTxtWidth2(t_lines[0]) / 2.0f;
        }
        // Segments alternate colour, starting with t_color1. For example, "Press @@FIRE@@ now"
        // draws "Press " and " now" in t_color1 and "FIRE" in t_color2.
        for (final String t_part : t_splittedCaption) {
            if (!t_useAltFont) {
                t_useAltFont = true;
            } else {
                t_useAltFont = false;
            }
            if (t_useAltFont) {
                bb_graphics.g_SetColor((float)t_color2[0], (float)t_color2[1], (float)t_color2[2]);
            } else {
                bb_graphics.g_SetColor((float)t_color1[0], (float)t_color1[1], (float)t_color1[2]);
            }
            int t_charIndex = 0;
            while (t_charIndex < t_part.length()) {
                final int t_char = t_part.charAt(t_charIndex);
                ++t_charIndex;
                if (String.valueOf((char)t_char).compareTo("\n") == 0) {
                    ++t_lineNo;
                    t_x = 0.0f;
                    if (t_align == 2) {
                        // Each new line is centred on its own width, so t_lines (split from the
                        // text without markers) must match the newlines found in the segments.
                        t_x = -this.m_font.p_GetTxtWidth2(t_lines[t_lineNo]) / 2.0f;
                    }
                    t_y += this.m_font.p_GetTxtHeight(t_plainText) / bb_std_lang.length(t_lines);
                }
                // Every glyph is raised by half the whole text height, so the block is vertically
                // centred on the origin. Non-space glyphs then advance by their width minus one
                // space width, which narrows the spacing.
                this.m_font.p_DrawText(String.valueOf((char)t_char), t_x, t_y - this.m_font.p_GetTxtHeight(t_plainText) / 2.0f, 1);
                t_x += this.m_font.p_GetTxtWidth2(String.valueOf((char)t_char));
                if (String.valueOf((char)t_char).compareTo(" ") != 0) {
                    t_x -= this.m_font.p_GetTxtWidth2(" ");
                }
            }
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        }
        bb_graphics.g_PopMatrix();
        return 0;
    }

    /**
     * Works like p_DrawAlternate, except that the highlighted segments cycle between t_color2 and
     * t_color3.
     */
    public final int p_DrawAlternate2(final int[] t_color1, final int[] t_color2, final int[] t_color3,
                                      final String t_text, float t_x, float t_y, final boolean t_centered) {
        bb_graphics.g_PushMatrix();
        bb_graphics.g_Translate(t_x, t_y);
        t_x = 0.0f;
        t_y = 0.0f;
        int t_fontCount = 0;
        final String[] t_splittedCaption = bb_std_lang.split(t_text, "@@");
        final String t_plainText = bb_std_lang.replace(t_text, "@@", "");
        boolean t_useAltFont = true;
        final String[] t_lines = bb_std_lang.split(t_plainText, "\n");
        int t_lineNo = 0;
        int t_align = 1;
        if (t_centered) {
            t_align = 2;
        }
        if (t_align == 2) {
            t_x -= this.m_font.p_GetTxtWidth2(t_lines[0]) / 2.0f;
        }
        for (final String t_part : t_splittedCaption) {
            if (!t_useAltFont) {
                t_useAltFont = true;
            } else {
                t_useAltFont = false;
            }
            if (t_useAltFont) {
                // t_fontCount flips on each highlighted segment. For "a@@b@@c@@d@@e", "b" uses
                // t_color2, "d" uses t_color3, and "a", "c" and "e" use t_color1.
                if (t_fontCount == 0) {
                    bb_graphics.g_SetColor((float)t_color2[0], (float)t_color2[1], (float)t_color2[2]);
                    t_fontCount = 1;
                } else {
                    t_fontCount = 0;
                    bb_graphics.g_SetColor((float)t_color3[0], (float)t_color3[1], (float)t_color3[2]);
                }
            } else {
                bb_graphics.g_SetColor((float)t_color1[0], (float)t_color1[1], (float)t_color1[2]);
            }
            int t_charIndex = 0;
            while (t_charIndex < t_part.length()) {
                final int t_char = t_part.charAt(t_charIndex);
                ++t_charIndex;
                if (String.valueOf((char)t_char).compareTo("\n") == 0) {
                    ++t_lineNo;
                    t_x = 0.0f;
                    if (t_align == 2) {
                        t_x = -this.m_font.p_GetTxtWidth2(t_lines[t_lineNo]) / 2.0f;
                    }
                    t_y += this.m_font.p_GetTxtHeight(t_plainText) / bb_std_lang.length(t_lines);
                }
                this.m_font.p_DrawText(String.valueOf((char)t_char), t_x, t_y - this.m_font.p_GetTxtHeight(t_plainText) / 2.0f, 1);
                t_x += this.m_font.p_GetTxtWidth2(String.valueOf((char)t_char));
                if (String.valueOf((char)t_char).compareTo(" ") != 0) {
                    t_x -= this.m_font.p_GetTxtWidth2(" ");
                }
            }
            bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
        }
        bb_graphics.g_PopMatrix();
        return 0;
    }
}
