/*
 * Navigation event carrying three independent flags for audio, visual and haptic feedback with the
 * session progress; any combination of the three is allowed.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;

/**
 * Toggle an aspect of voice guidance.
 */
public class ToggleEvent extends NavEvent {
    public final boolean audio;

    public final boolean visual;

    public final boolean haptic;

    public ToggleEvent(NavigationProgress session, boolean audio, boolean visual, boolean haptic) {
        super(session);
        this.audio = audio;
        this.visual = visual;
        this.haptic = haptic;
    }
}
