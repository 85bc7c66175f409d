/*
 * Receives SessionInfoHolder events for a RerouteStateTracker. When the holder's routeStatus is a
 * TrafficReportState, it stores that report's location, paired with the state's creation time, as
 * the tracker's currentLocation. Any other status leaves the tracker untouched.
 */
package com.google.android.apps.gmm.navigation.service.events;

import com.google.android.apps.gmm.navigation.service.model.SessionInfoHolder;
import com.google.android.apps.gmm.navigation.service.state.NavigationEvent;
import com.google.android.apps.gmm.navigation.service.state.TrafficReportState;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Generated subscriber that records traffic reports on a {@link RerouteStateTracker}.
 */
public final class NavigationStateSubscriber<T> extends TypedEvent<T> {
    private final int eventType;

   NavigationStateSubscriber(Class<?> eventClass, T payload) {
        super(eventClass, payload);
        this.eventType = 0;
    }

    @Override
    public final void onEvent(Object event) {

        RerouteStateTracker tracker = (RerouteStateTracker) this.payload;
        SessionInfoHolder sessionInfo = (SessionInfoHolder) event;
        NavigationEvent navState = sessionInfo.routeStatus;
        // instanceof also rejects a null routeStatus. Each matching event replaces the previous
        // value, so only the latest report is kept.
        if(navState instanceof TrafficReportState) {
            TrafficReportState rawData = (TrafficReportState) navState;
            // TimedPayload throws NullPointerException when the report has no location, so such an
            // event fails here.
            tracker.currentLocation = new TimedPayload(rawData.trafficReport.location,
                    rawData.createdAtMillis);
        }

    }
}
