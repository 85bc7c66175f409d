/*
 * Accumulates latency samples, measured against a caller-set baseTime, into running totals and
 * forwards each sample to a LatencyRecorder.
 */
package com.google.android.apps.gmm.shared.net;

import com.google.android.apps.gmm.util.tracing.TimingContext;
import com.google.android.libraries.clock.Clock;

public final class LatencyTracker {
    public long baseTime;
    public final Clock clock;
    public int delta;
    public long elapsedTime;
    public final LatencyRecorder recorder;
    public final LatencyTotals totals = new LatencyTotals();

    public LatencyTracker(LatencyRecorder recorder, Clock clock) {
        this.recorder = recorder;
        this.clock = clock;
    }

    /**
     * The delta is baseLine minus baseTime as ints; e.g. baseTime 1,000 and baseLine 1,250 give
     * 250. Every call adds to totalDelta and deltaCount, and passive updates also add to the
     * passive pair.
     */
    public final void recordDelta(int baseLine, boolean isPassiveUpdate, TimingContext timingContext) {
        this.delta = baseLine - ((int) this.baseTime);
        this.clock.elapsedRealtime();
        this.totals.totalDelta += (long) this.delta;
        LatencyTotals latencyTotals = this.totals;
        latencyTotals.deltaCount++;
        this.recorder.recordDelta(this.delta, isPassiveUpdate);
        if (isPassiveUpdate) {
            this.totals.passiveDelta += (long) this.delta;
            this.totals.passiveCount++;
        }
    }

    /**
     * Unlike recordDelta, this keeps the full long difference and adds to totalElapsed without
     * incrementing any count.
     */
    public final void recordElapsed(long baseLine, TimingContext timingContext) {
        this.clock.elapsedRealtime();
        this.elapsedTime = baseLine - this.baseTime;
        this.totals.totalElapsed += this.elapsedTime;
        this.recorder.recordElapsed(this.elapsedTime);
    }
}
