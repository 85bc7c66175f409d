/*
 * Navigation event with no data beyond the session progress held by NavEvent.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;

/**
 * Activation.
 */
public class ReadyEvent extends NavEvent {
    public ReadyEvent(NavigationProgress session) {
        super(session);
    }
}
