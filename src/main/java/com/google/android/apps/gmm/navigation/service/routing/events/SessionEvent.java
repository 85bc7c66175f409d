/*
 * Navigation event that adds nothing to the session progress kept by NavEvent.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;

/**
 * Lifecycle for a session.
 */
public class SessionEvent extends NavEvent {
    public SessionEvent(NavigationProgress session) {
        super(session);
    }
}
