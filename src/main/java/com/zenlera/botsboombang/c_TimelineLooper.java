package com.zenlera.botsboombang;

/**
 * A timeline marker, not an animation. c_Timeline reads m_loop and never updates it as a tween.
 */
class c_TimelineLooper extends c_Tween {
    /**
     * -1 loops forever. The value is decremented in place down to 0, so a replayed timeline does
     * not get its count back.
     */
    int m_loop = 0;

    public final c_TimelineLooper m_TimelineLooper_new(int loop) {
        super.m_Tween_new();
        this.m_loop = loop;
        return this;
    }

    public final c_TimelineLooper m_TimelineLooper_new2() {
        super.m_Tween_new();
        return this;
    }
}
