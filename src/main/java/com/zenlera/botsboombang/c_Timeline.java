/*
 * Plays a sequence of steps, each a group of playables run side by side. Step k is stored under
 * key k, with m_timelineLength as the next free key, so steps play in push order. After p_Start,
 * each p_OnUpdate starts and updates every playable of the current step and moves on once all
 * report finished. Past the last step, it marks itself finished, rewinds to step 0 and stops.
 * Steps pushed by p_Loop jump back to step 0 instead of playing.
 */
package com.zenlera.botsboombang;

class c_Timeline implements c_Playable {
    c_IntMap3 m_tweens = null;
    /**
     * 0 is stopped and 1 is playing, as read by p_IsPlaying.
     */
    int m_state = 0;
    boolean m_finished = false;
    int m_currentStep = 0;
    int m_timelineLength = 0;

    public final void p_Clear() {
        this.m_tweens = new c_IntMap3().m_IntMap_new();
        this.m_state = 0;
        this.m_finished = false;
        this.m_currentStep = 0;
        this.m_timelineLength = 0;
    }

    public final c_Timeline m_Timeline_new() {
        this.m_tweens = new c_IntMap3().m_IntMap_new();
        p_Clear();
        return this;
    }

    public final void p_Push22(c_Playable[] tweens) {
        this.m_tweens.p_Set14(this.m_timelineLength, tweens);
        this.m_timelineLength++;
    }

    public final void p_Push23(c_Tween[] tweens) {
        // Copies the elements into a new c_Playable array, so the stored array is not the
        // caller's.
        c_Playable[] playables = new c_Playable[bb_std_lang.length(tweens)];
        for (int i = 0; i <= bb_std_lang.length(playables) - 1; i++) {
            playables[i] = tweens[i];
        }
        this.m_tweens.p_Set14(this.m_timelineLength, playables);
        this.m_timelineLength++;
    }

    public final void p_Push24(c_Playable tween) {
        p_Push22(new c_Playable[]{tween});
    }

    public final void p_PauseInFrames(int duration) {
        // A pause is a tween that does nothing for the given number of frames and fills a step of
        // its own.
        c_Tween tween = new c_Tween().m_Tween_new();
        tween.p_SetDurationInFrames(duration);
        tween.p_SetTransition(new c_TransitionLinear().m_TransitionLinear_new());
        p_Push24(tween);
    }

    @Override
    public final void p_Start() {
        // The tweens are not reset here, so ones that finished in an earlier run rely on being
        // started again when reached.
        this.m_finished = false;
        this.m_state = 1;
        this.m_currentStep = 0;
    }

    public final void p_Stop() {
        this.m_state = 0;
    }

    @Override
    public final void p_OnUpdate(float delta) {
        // Updates are ignored until p_Start and after the timeline stops.
        if (this.m_state == 0) {
            return;
        }
        c_Playable[] stepTweens = this.m_tweens.p_Get2(this.m_currentStep);
        boolean allTweensFinished = true;
        for (c_Playable tween : stepTweens) {
            // A looper is detected by cast. Once one is found, any later playables in the same
            // step are skipped.
            c_TimelineLooper looper = bb_std_lang.as(c_TimelineLooper.class, tween);
            if (looper != null) {
                // A loop count of -1 repeats forever
                if (looper.m_loop == -1) {
                    this.m_currentStep = 0;
                    return;
                }
                // For example, p_Loop(3) jumps back to step 0 twice and then continues on the
                // third pass. p_Loop(0) or p_Loop(1) continues straight away, as does a spent
                // count, which stays at 0; continuing past the last step finishes the timeline.
                // Jumping back does not restart finished tweens, since only non-playing ones get
                // p_Start.
                looper.m_loop = bb_math.g_Max(looper.m_loop - 1, 0);
                if (looper.m_loop <= 0) {
                    allTweensFinished = true;
                    break;
                } else {
                    this.m_currentStep = 0;
                    return;
                }
            }
            if (!tween.p_IsPlaying()) {
                tween.p_Start();
            }
            tween.p_OnUpdate(delta);
            if (!tween.p_IsFinished()) {
                allTweensFinished = false;
            }
        }
        if (allTweensFinished) {
            this.m_currentStep++;
            // The step that finishes the last one rewinds to 0 and stops, so p_IsFinished stays
            // true until p_Start.
            if (this.m_currentStep >= this.m_timelineLength) {
                this.m_finished = true;
                this.m_currentStep = 0;
                p_Stop();
            }
        }
    }

    @Override
    public final boolean p_IsFinished() {
        return this.m_finished;
    }

    @Override
    public final boolean p_IsPlaying() {
        return this.m_state == 1;
    }

    /**
     * The looper takes a step of its own and sends playback back to step 0, so it repeats every
     * step pushed before it.
     */
    public final void p_Loop(int times) {
        p_Push24(new c_TimelineLooper().m_TimelineLooper_new(times));
    }
}
