/*
 * Base for metric events: a key and a category fixed at construction, plus read, which each
 * subclass implements to get its logging object from a ClearcutClient.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.util.logging.ClearcutClient;

public abstract class LogEvent<T> {
    public final String key;
    public final MetricCategory category;

    protected LogEvent(String key, MetricCategory category) {
        this.key = key;
        this.category = category;
    }

    public abstract T read(ClearcutClient clearcutClient);
}
