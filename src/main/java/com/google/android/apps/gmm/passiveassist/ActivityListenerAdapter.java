/*
 * Adapts activity-data callbacks to a TimestampRecorder. Only the onNavigationUpdate overload that
 * also receives a LocationQuery2 records a timestamp, tagged ACTIVITY_TRIGGER; the other three
 * callbacks have empty bodies.
 */
package com.google.android.apps.gmm.passiveassist;

import com.google.android.apps.gmm.mapsactivity.api.ActivityData;
import com.google.android.apps.gmm.mapsactivity.api.ActivityListener;
import com.google.au.proto.LocationQuery2;
import com.google.au.proto.NavigationUpdate;

final class ActivityListenerAdapter implements ActivityListener {
    private final TimestampRecorder recorder;

    ActivityListenerAdapter(TimestampRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onActivityData(ActivityData activityData) {
    }

    @Override
    public final void onActivityDataChanged(ActivityData activityData) {
    }

    /**
     * Records a timestamp on every call, whatever the update or the query contains.
     */
    @Override
    public final void onNavigationUpdate(NavigationUpdate navigationUpdate, LocationQuery2 locationQuery) {
        this.recorder.recordTimestamp(TriggerTypes.ACTIVITY_TRIGGER);
    }

    @Override
    public final void onNavigationUpdate(NavigationUpdate navigationUpdate) {
    }
}
