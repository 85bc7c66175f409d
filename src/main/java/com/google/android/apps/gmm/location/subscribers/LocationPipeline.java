/*
 * Wires the location state holders together. One clock feeds a LocationTrackingState, a
 * GpsHandler, a NetworkHandler and a HeadingEstimator. The event bus is kept as dispatcher and is
 * also handed to the HeadingEstimator. setListener then points all four at the same
 * HypothesisListener.
 */
package com.google.android.apps.gmm.location.subscribers;

import com.google.android.apps.gmm.location.filter.state.HypothesisListener;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;

public final class LocationPipeline implements LocationEventMarker {
    public final HeadingEstimator sensorHandler;
    public final EventBus dispatcher;
    public final LocationTrackingState trackingState;
    public final GpsHandler gpsHandler;
    public final NetworkHandler networkHandler;

    public LocationPipeline(Clock clock, EventBus eventBus) {
        super();
        this.dispatcher = eventBus;
        this.trackingState = new LocationTrackingState(clock);
        this.gpsHandler = new GpsHandler(clock);
        this.networkHandler = new NetworkHandler(clock);
        this.sensorHandler = new HeadingEstimator(clock, eventBus);
    }

    /**
     * Each assignment is preceded by a LOCATION_DISPATCHER thread check. A new listener replaces
     * the old one on all four holders; for the estimator it is stored as headingSource.
     */
    public final void setListener(@f.a.a_2 HypothesisListener listener) {
        LocationTrackingState trackingState = this.trackingState;
        ThreadType.LOCATION_DISPATCHER.check(true);
        trackingState.listener = listener;
        GpsHandler gpsHandler = this.gpsHandler;
        ThreadType.LOCATION_DISPATCHER.check(true);
        gpsHandler.listener = listener;
        NetworkHandler networkHandler = this.networkHandler;
        ThreadType.LOCATION_DISPATCHER.check(true);
        networkHandler.listener = listener;
        HeadingEstimator sensorHandler = this.sensorHandler;
        ThreadType.LOCATION_DISPATCHER.check(true);
        sensorHandler.headingSource = listener;
    }
}
