/*
 * Describes where to navigate: a required destination waypoint plus a session, a Callback2 and
 * whether to start at once. The two shorter constructors delegate to the full one with
 * navigateImmediately set to true and a null Callback2, so the null check lives in one place.
 */
package com.google.android.apps.gmm.navigation.service.model;

import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.android.apps.gmm.navigation.service.routing.api.Callback2;
import com.google.android.apps.gmm.navigation.session.NavigationSession;

public class NavigationDestination {
    public final boolean navigateImmediately;
    public final Waypoint destination;
    public final @f.a.a_2 Callback2 alert;
    public final @f.a.a_2 NavigationSession session;

    public NavigationDestination(Waypoint destination) {
        this(destination, null, true, null);
    }

    public NavigationDestination(Waypoint destination, @f.a.a_2 NavigationSession session) {
        this(destination, session, true, null);
    }

    /**
     * The NullPointerException message comes from messageArgs, so a null waypoint gives the
     * message "destination", while session and alert are stored without checks.
     */
    public NavigationDestination(Waypoint destination, @f.a.a_2 NavigationSession session, boolean navigateImmediately, @f.a.a_2 Callback2 alert) {
        Object[] messageArgs = new Object[1];
        messageArgs[0] = "destination";
        if (destination != null) {
            this.destination = destination;
            this.session = session;
            this.navigateImmediately = navigateImmediately;
            this.alert = alert;
            return;
        }
        throw new NullPointerException(String.valueOf(messageArgs[0]));
    }
}
