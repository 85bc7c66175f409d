/*
 * Log event that creates one ClearcutSession, from the client's newSession with its key and
 * SeriesPoint.DEFAULT, on its first read and returns that same session on every later read.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.util.logging.ClearcutClient;

public class StopwatchLogEvent extends LogEvent {
    private ClearcutSession session;

    public StopwatchLogEvent(String key, MetricCategory category) {
        super(key, category);

        this.session = null;
    }

    /**
     * Synchronized so concurrent first reads create only one session; once a session exists, the
     * client passed in is ignored.
     */
    private synchronized ClearcutSession obtainSession(ClearcutClient logger) {
        ClearcutSession session = this.session;
        if (session == null) {
            this.session = new ClearcutSession(logger.newSession(key, SeriesPoint.DEFAULT));
        }
        return this.session;
    }

    @Override
    public final Object read(ClearcutClient logger) {
        return obtainSession(logger);
    }
}
