/*
 * Log event that, on its first read, builds one ElapsedTimer from the client's newEvent for its
 * key and the shared DefaultClocks.CLOCK, then returns that same timer on every later read.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.util.logging.ClearcutClient;

public class TimerLogEvent extends LogEvent {
    private ElapsedTimer timer;

    TimerLogEvent(String key, MetricCategory category) {
        super(key, category);
        this.timer = null;
    }

    /**
     * Synchronized so two threads reading at the same moment still get a single timer.
     */
    private synchronized ElapsedTimer obtainTimer(ClearcutClient client) {
        ElapsedTimer elapsedTimer = this.timer;
        if (elapsedTimer == null) {
            this.timer = new ElapsedTimer(client.newEvent(this.key, SeriesPoint.DEFAULT), DefaultClocks.CLOCK);
        }
        return this.timer;
    }

    @Override
    public final Object read(ClearcutClient client) {
        return obtainTimer(client);
    }
}
