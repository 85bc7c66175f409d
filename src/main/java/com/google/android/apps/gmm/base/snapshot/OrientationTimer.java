/*
 * Splits elapsed clock time among the four OrientationState buckets. Callers must call
 * recordElapsed before changing orientation or hasNavBar. recordElapsed charges the time since
 * lastTimestamp to the state those fields describe at that moment, then moves lastTimestamp
 * forward.
 */
package com.google.android.apps.gmm.base.snapshot;

import android.app.Activity;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;

import java.util.EnumMap;
import java.util.Map;

/**
 * Accumulates the time spent in each combination of screen orientation and navigation state.
 */
public final class OrientationTimer {
    private final com.google.android.libraries.d.a_2 clock;
    public final EventBus eventBus;
    public final AnalyticsLogger logger;

    public final Map<OrientationState,Long> timePerState;
    private long lastTimestamp;
    public int orientation;
    public boolean hasNavBar;

    @f.b.a_2
    public OrientationTimer(Activity activity, com.google.android.libraries.d.a_2 clock, EventBus eventBus, AnalyticsLogger logger) {
        super();
        this.timePerState = new EnumMap<OrientationState,Long>(OrientationState.class);
        this.clock = clock;
        this.eventBus = eventBus;
        this.logger = logger;
        this.lastTimestamp = clock.c();
        this.orientation = activity.getResources().getConfiguration().orientation;
    }

    /**
     * Synchronized so that two concurrent calls cannot both charge the same interval.
     */
    public synchronized void recordElapsed() {
        OrientationState state;
        long now;
        int orientation = this.orientation;
        if(this.hasNavBar) {
            // 2 is Configuration.ORIENTATION_LANDSCAPE; every other value, including undefined 0
            // and portrait 1, counts as portrait.
            state = orientation == 2 ? OrientationState.LANDSCAPE_WITH_NAV : OrientationState.PORTRAIT_WITH_NAV;
        }
        else {
            state = orientation == 2 ? OrientationState.LANDSCAPE_NO_NAV : OrientationState.PORTRAIT_NO_NAV;
        }

        Long elapsed = this.timePerState.get(state);
        Long previousEntry = elapsed == null ? Long.valueOf(0) : elapsed;
        now = this.clock.c();
        // Example: with 4000 already stored, lastTimestamp 10000 and now 10500, the bucket becomes
        // 4500. A state's first visit starts from 0.
        long rowN = previousEntry + (now - this.lastTimestamp);
        this.timePerState.put(state, rowN);
        this.lastTimestamp = now;
    }
}
