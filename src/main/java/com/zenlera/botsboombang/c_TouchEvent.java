/*
 * Holds one touch input, with position and delta starting at zero, a button number, and force
 * defaulting to 1.
 */
package com.zenlera.botsboombang;

class c_TouchEvent implements c_Event {
    c_Vector2D m_position = null;
    c_Vector2D m_delta = null;
    int m_buttonNum = 0;
    float m_force = 1.0f;
    Object m_object = null;

    public final c_TouchEvent m_TouchEvent_new() {
        this.m_position = c_Vector2D.m_Zero();
        this.m_delta = c_Vector2D.m_Zero();
        return this;
    }
}
