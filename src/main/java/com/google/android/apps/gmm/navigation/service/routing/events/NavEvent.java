/*
 * Base for session-bound events that holds the navigation progress; its protected constructor
 * limits creation to subclasses and same-package code.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;

/**
 * Event in navigation.
 */
public class NavEvent {
    protected NavEvent(NavigationProgress session) {
        this.session = session;
    }

    public final NavigationProgress session;
}
