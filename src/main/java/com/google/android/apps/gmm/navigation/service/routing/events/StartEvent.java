/*
 * Navigation event whose only content is the session progress inherited from NavEvent.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;

/**
 * Beginning of a turn-by-turn session.
 */
public class StartEvent extends NavEvent {
    public StartEvent(NavigationProgress session) {
        super(session);
    }
}
