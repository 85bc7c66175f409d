/*
 * Log event that carries a j_2 config, SeriesPoint.DEFAULT unless the package-private constructor
 * supplies another, and on every read calls client.newEvent with its key and that config, keeping
 * nothing between calls.
 */
package com.google.android.apps.gmm.util.metrics;

import com.google.android.apps.gmm.util.logging.ClearcutClient;
import com.google.android.gms.clearcut.j_2;

public final class ProtoLogEvent extends LogEvent {
    private final j_2 clearcutConfig;

    public ProtoLogEvent(String key, MetricCategory category) {
        this(key, category, SeriesPoint.DEFAULT);
    }

    ProtoLogEvent(String key, MetricCategory category, j_2 clearcutConfig) {
        super(key, category);
        this.clearcutConfig = clearcutConfig;
    }

    @Override
    public final Object read(ClearcutClient client) {
        return client.newEvent(this.key, this.clearcutConfig);
    }
}
