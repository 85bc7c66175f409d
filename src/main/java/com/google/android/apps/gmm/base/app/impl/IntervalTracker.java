/*
 * Implements ActivityStateTracker by storing clock.c() in one field on each onStart and in another
 * on each onStop. isInForeground compares the two stored readings.
 */
package com.google.android.apps.gmm.base.app.impl;

import com.google.android.apps.gmm.base.app.api.ActivityStateTracker;

import java.util.concurrent.TimeUnit;

public class IntervalTracker implements ActivityStateTracker {
    /**
     * 2 seconds converted to milliseconds, which is 2000.
     */
    private static final long TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(2);
    private final com.google.android.libraries.d.a_2 clock;
    private long startTimeMillis;
    private long stopTimeMillis;

    @f.b.a_2
    public IntervalTracker(com.google.android.libraries.d.a_2 clock) {
        this.clock = clock;
    }

    @Override
    public final boolean isInForeground() {
        // True only when the last start reading exceeds the last stop reading by more than 2000.
        // For example, stop 10000 and start 12500 give 2500, so the result is true. Both fields
        // begin at 0, so before any call the result is false.
        return this.startTimeMillis - this.stopTimeMillis > TIMEOUT_MILLIS;
    }

    @Override
    public final void onStart() {
        this.startTimeMillis = this.clock.c();
    }

    @Override
    public final void onStop() {
        this.stopTimeMillis = this.clock.c();
    }
}
