/*
 * Navigation event carrying the session progress from NavEvent plus a visibility flag and the
 * navigation step used for lane guidance.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;

/**
 * Lane guidance notification.
 */
public class LaneEvent extends NavEvent {
    public final boolean visible;

    public final NavigationStep lane;

    public LaneEvent(NavigationProgress session, boolean visible, NavigationStep lane) {
        super(session);
        this.visible = visible;
        this.lane = lane;
    }
}
