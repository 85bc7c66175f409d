/*
 * Runs on the requester's executor after a successful submission. It sets the timeline's
 * last-updated time from the segment's durationSeconds, which holds the millisecond clock reading
 * stored by HistoryRequester.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.maps.proto.RouteSegment3;

final class SaveTimestampTask implements Runnable {
    private final ResponseListener listener;
    private final RouteSegment3 request;

    @Override
    public final void run() {
        HistoryRequester historyRequester = this.listener.requester;
        RouteSegment3 routeSegment3 = this.request;
        historyRequester.timeline.setLastUpdated(new org.b.a.u(routeSegment3.durationSeconds));
    }

    SaveTimestampTask(ResponseListener responseListener, RouteSegment3 routeSegment3) {
        this.listener = responseListener;
        this.request = routeSegment3;
    }
}
