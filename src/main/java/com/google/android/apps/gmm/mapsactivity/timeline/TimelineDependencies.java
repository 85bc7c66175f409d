/*
 * Bundles the injected Activity, TimelineState and Navigator into public final fields set once in
 * the constructor, so timeline code can take one object instead of three separate dependencies.
 */
package com.google.android.apps.gmm.mapsactivity.timeline;

import android.app.Activity;

import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.navigator.Navigator;

import javax.inject.Inject;

/**
 * Class to hold dependencies for the timeline.
 */
public final class TimelineDependencies {
    public final Activity activity;
    public final TimelineState timelineStore;
    public final Navigator navigator;

    @Inject
    public TimelineDependencies(
            Activity activity,
            TimelineState timelineStore,
            Navigator navigator) {
        this.activity = activity;
        this.timelineStore = timelineStore;
        this.navigator = navigator;
    }
}
