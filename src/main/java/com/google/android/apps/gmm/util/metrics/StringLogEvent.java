/*
 * Log event whose read wraps client.client.b(key) in a new ClearcutEventBuilder on each call, or
 * returns an empty ClearcutEventBuilder when that client field is null.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.util.logging.ClearcutClient;
import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.gms.clearcut.h_2;

public final class StringLogEvent extends LogEvent {
    public StringLogEvent(String key, MetricCategory category) {
        super(key, category);
    }

    @Override
    public final Object read(ClearcutClient client) {
        String key = this.key;
        h_2 logger = client.client;
        return logger == null ? new ClearcutEventBuilder() : new ClearcutEventBuilder(logger.b(key));
    }
}
