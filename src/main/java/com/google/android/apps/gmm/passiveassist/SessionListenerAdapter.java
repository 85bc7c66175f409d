package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.mapsactivity.api.ServerUpdateListener;
import com.google.protos.timeline.model.RouteStep;
import com.google.protos.timeline.model.Waypoint;

/**
 * Route step updates record the same ACTIVITY_TRIGGER as navigation updates. Stopping records
 * nothing.
 */
final class SessionListenerAdapter implements ServerUpdateListener {
    private final TimestampRecorder recorder;

    SessionListenerAdapter(TimestampRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onServerUpdateStopped() {
    }

    @Override
    public final void onRouteStepUpdate(RouteStep routeStep, Waypoint waypoint) {
        this.recorder.recordTimestamp(TriggerTypes.ACTIVITY_TRIGGER);
    }
}
