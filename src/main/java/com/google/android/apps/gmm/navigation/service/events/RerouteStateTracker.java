/*
 * Tracks, for one navigation request, the latest traffic-report location with its time, plus slots
 * for route info and a last location time. onRequest registers a NavigationStateSubscriber for
 * SessionInfoHolder on the event bus. It then clears currentLocation and currentRouteInfo and sets
 * lastLocationTime to -1. onToggle unregisters the tracker, and while registered the subscriber
 * fills in currentLocation.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.navigation.service.model.SessionInfoHolder;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.c.fn;
import com.google.common.c.ge;
import com.google.common.c.gf;
import com.google.common.h.c_2;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class RerouteStateTracker implements NavigationCallback {
    public static final c_2 LOG_TAG = c_2.a(
            "com/google/android/apps/gmm/navigation/service/e/aq");
    @Nullable
    public TimedPayload currentLocation;
    private final EventBus eventBus;
    @Nullable
    public TimedRouteUpdate currentRouteInfo;
    public long lastLocationTime;

    @Inject
    public RerouteStateTracker(EventBus eventBus) {
        if (eventBus == null) {
            throw new NullPointerException(String.valueOf("eventBus"));
        }
        this.eventBus = eventBus;
    }

    @Override
    public final void onToggle(boolean enable) {
        // Unregisters for either toggle value, enable true or false.
        eventBus.unregister(this);
    }

    @Override
    public final void onRequest(NavigationRequest request) {
        EventBus bus = this.eventBus;
        fn registrations = new gf<>();
        // The subscriber is keyed by SessionInfoHolder.class and carries this tracker as its
        // payload.
        registrations.a(SessionInfoHolder.class,
                new NavigationStateSubscriber(
                        SessionInfoHolder.class, this));
        bus.registerHandlers(this, (ge) registrations.a());
        // Cleared on every request, so values from an earlier request never carry over.
        this.currentLocation = null;
        this.currentRouteInfo = null;
        this.lastLocationTime = -1L;
    }

}
