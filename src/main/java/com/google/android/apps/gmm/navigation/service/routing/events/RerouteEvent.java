/*
 * Navigation event for a reroute. It holds the session progress plus an optional step, an optional
 * location fix and a force flag, and either nullable field may be null.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.navigation.guidance.model.NavigationStep;
import com.google.android.apps.gmm.navigation.service.state.NavigationProgress;
import javax.annotation.Nullable;

/**
 * Re-route.
 */
public class RerouteEvent extends NavEvent {
    @Nullable
    public final NavigationStep reroute;

    @Nullable
    public final LocationFix position;

    public final boolean forced;

    public RerouteEvent(NavigationProgress session, @Nullable NavigationStep reroute, @Nullable LocationFix position, boolean force) {
        super(session);
        this.reroute = reroute;
        this.position = position;
        this.forced = force;
    }
}
