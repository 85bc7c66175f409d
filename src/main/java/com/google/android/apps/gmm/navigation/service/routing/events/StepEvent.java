/*
 * Navigation event carrying a step index with the session progress; unlike the other NavEvent
 * subclasses, its constructor takes the extra argument first, and the index is not range-checked.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;

/**
 * Entering a step.
 */
public class StepEvent extends NavEvent {
    public final int stepIndex;

    public StepEvent(int stepIndex, NavigationProgress session) {
        super(session);
        this.stepIndex = stepIndex;
    }
}
