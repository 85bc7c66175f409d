/*
 * Receives the outcome of the action submitted by HistoryRequester and schedules follow-up work on
 * the requester's executor. The two-argument onNavigationUpdate schedules saving the submission
 * timestamp, and the one-argument overload schedules the error toast. Both activity data callbacks
 * do nothing.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.common;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityRequestListener;
import com.google.maps.proto.RouteSegment3;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

final class ResponseListener implements ActivityRequestListener {
    public final HistoryRequester requester;
    /**
     * This is the segment stamped in requestVisits; it is handed on to SaveTimestampTask.
     */
    private final RouteSegment3 request;

    ResponseListener(HistoryRequester historyRequester, RouteSegment3 routeSegment3) {
        this.requester = historyRequester;
        this.request = routeSegment3;
    }

    @Override
    public final void onNavigationUpdate(NavigationUpdate navigationUpdate, LocationQuery2 locationQuery2) {
        this.requester.executor.execute(new SaveTimestampTask(this, this.request));
    }

    @Override
    public final void onNavigationUpdate(NavigationUpdate navigationUpdate) {
        this.requester.executor.execute(new ShowSaveErrorTask(this));
    }

    @Override
    public final void onActivityData(ActivityData activityData) {
    }

    @Override
    public final void onActivityDataChanged(ActivityData activityData) {
    }
}
