/*
 * Adds up clock readings across start/stop pairs and, on reset, passes the total to
 * timingEvent.event before clearing it.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.libraries.time.Clock;

public final class ElapsedTimer {
    /**
     * -1 means nothing has been accumulated since construction or the last reset.
     */
    private long elapsedMillis;
    private final ClearcutTimingEvent timingEvent;
    private final Clock clock;
    private long startNanos;
    private boolean running;

    ElapsedTimer(ClearcutTimingEvent timingEvent, Clock clock) {
        this.timingEvent = timingEvent;
        this.clock = clock;
        this.elapsedMillis = -1;
    }

    /**
     * Calling start while already running overwrites the start reading and drops the interval in
     * progress.
     */
    public final synchronized void start() {
        long nanos = this.clock.elapsedRealtime();
        this.startNanos = nanos;
        this.running = true;
    }

    public final synchronized void stop() {
        if (this.running) {
            if (this.elapsedMillis < 0) {
                this.elapsedMillis = 0;
            }
            long elapsedMillis = this.elapsedMillis;
            long elapsedRealtime = this.clock.elapsedRealtime();
            // Adds this interval to the total: a start at 1000 and a stop at 1250 give 250, and a
            // later start at 2000 and stop at 2100 bring it to 350.
            this.elapsedMillis = (elapsedRealtime - this.startNanos) + elapsedMillis;
            this.running = false;
        }
    }

    // Reports the accumulated time, if any, and clears it.
    public final synchronized void reset() {
        long elapsedMillis = this.elapsedMillis;
        if (elapsedMillis >= 0) {
            com.google.android.gms.clearcut.u timer = this.timingEvent.event;
            if (timer != null) {
                timer.b(elapsedMillis);
            }
            this.elapsedMillis = -1;
        }
        // Clearing running even when nothing was reported drops any interval that was started but
        // not stopped.
        this.running = false;
    }
}
