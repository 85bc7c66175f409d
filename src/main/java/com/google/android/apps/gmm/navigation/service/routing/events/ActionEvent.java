/*
 * Immutable value describing a navigation action, with enabled and force flags and an optional
 * route.
 */
package com.google.android.apps.gmm.navigation.service.routing.events;

import com.google.android.apps.gmm.map.routing.trip.Route;
import javax.annotation.Nullable;

/**
 * An action.
 */
public class ActionEvent {
    public final int action;

    /**
     * Whether it is enabled.
     */
    public final boolean enabled;

    public final boolean force;

    @Nullable
    public final Route location;

    public ActionEvent(int action, boolean enabled, boolean force, @Nullable Route location) {
        // Zero is refused as an unset action and reported as a NullPointerException naming action;
        // any other int, including one outside ActionKind, is accepted.
        if (action == 0) {
            throw new NullPointerException(String.valueOf("action"));
        }
        this.action = action;
        this.enabled = enabled;
        this.force = force;
        this.location = location;
    }
}
