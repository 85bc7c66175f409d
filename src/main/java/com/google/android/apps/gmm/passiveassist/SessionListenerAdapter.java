/*
 * Adapts server-update callbacks to a TimestampRecorder. A delete result records an
 * ACTIVITY_TRIGGER timestamp whatever route step and waypoint it carries, while a delete error
 * does nothing.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.mapsactivity.api.ServerUpdateListener;
import com.google.au.proto.RouteStep2;
import com.google.au.proto.Waypoint5;

final class SessionListenerAdapter implements ServerUpdateListener {
    private final TimestampRecorder recorder;

    SessionListenerAdapter(TimestampRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void showDeleteError() {
    }

    @Override
    public final void showDeleteResult(RouteStep2 routeStep, Waypoint5 waypoint) {
        this.recorder.recordTimestamp(TriggerTypes.ACTIVITY_TRIGGER);
    }
}
