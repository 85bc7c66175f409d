/*
 * Log event whose read calls client.newSession with its key and SeriesPoint.DEFAULT each time,
 * unlike StopwatchLogEvent, which keeps its first session.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.util.logging.ClearcutClient;

public final class RawLogEvent extends LogEvent {
    public RawLogEvent(String key, MetricCategory category) {
        super(key, category);
    }

    @Override
    public final Object read(ClearcutClient client) {
        return client.newSession(this.key, SeriesPoint.DEFAULT);
    }
}
