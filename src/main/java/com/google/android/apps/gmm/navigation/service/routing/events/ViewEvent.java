/*
 * Navigation event pairing the session progress with a location fix; the fix is stored as given,
 * with no null check.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;

/**
 * Location provider's update.
 */
public class ViewEvent extends NavEvent {
    public final LocationFix view;

    public ViewEvent(NavigationProgress session, LocationFix view) {
        super(session);
        this.view = view;
    }
}
