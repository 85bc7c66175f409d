/*
 * Passes each LocationEvent from the bus to the AlternateRouteRegistry held as payload. It calls
 * notifyRoutes with the registry's current route, the fix and no segment key. Nothing happens if
 * the event carries no fix or the registry has no current route.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.map.location.LocationEvent;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

/**
 * Generated subscriber that forwards location updates to an {@link AlternateRouteRegistry}.
 *
 * @param <T> the payload type.
 */
public final class LocationUpdateSubscriber<T> extends TypedEvent<T> {
    private final int eventType;

    LocationUpdateSubscriber(Class<?> eventClass, T payload, ThreadType thread) {
        super(eventClass, payload, thread);
        this.eventType = 0;
    }

    @Override
    public final void onEvent(Object event) {

        AlternateRouteRegistry registry = (AlternateRouteRegistry) this.payload;
        LocationEvent locationEvent = (LocationEvent) event;
        LocationFix currentFix = (LocationFix) locationEvent.getLocation();
        AlternateRoute route = registry.currentRoute;
        // notifyRoutes always clears currentRoute, so at most one location update is passed on
        // each time currentRoute is set.
        if (currentFix != null && route != null) {
            registry.notifyRoutes(route, currentFix, null);
        }

    }
}
