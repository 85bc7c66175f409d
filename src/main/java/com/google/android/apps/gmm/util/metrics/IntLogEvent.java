/*
 * Log event whose read wraps client.client.d(key) in a new ClearcutCounter on each call, or
 * returns an empty ClearcutCounter when that client field is null.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.util.logging.ClearcutClient;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.gms.clearcut.h_2;

public final class IntLogEvent extends LogEvent {
    public IntLogEvent(String key, MetricCategory category) {
        super(key, category);
    }

    @Override
    public final Object read(ClearcutClient client) {
        String key = this.key;
        h_2 logger = client.client;
        return logger == null ? new ClearcutCounter() : new ClearcutCounter(logger.d(key));
    }
}
