/*
 * Log event whose read wraps the result of client.client.c(key) in a new ClearcutLogRecord on
 * every call, or returns an empty ClearcutLogRecord when that client field is null.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.util.logging.ClearcutClient;
import com.google.android.apps.gmm.util.logging.ClearcutLogRecord;
import com.google.android.gms.clearcut.h_2;

public final class BooleanLogEvent extends LogEvent {
    BooleanLogEvent(String key, MetricCategory category) {
        super(key, category);
    }

    @Override
    public final Object read(ClearcutClient client) {
        String key = this.key;
        h_2 logger = client.client;
        return logger == null ? new ClearcutLogRecord() : new ClearcutLogRecord(logger.c(key));
    }
}
