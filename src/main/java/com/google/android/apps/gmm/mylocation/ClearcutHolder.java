/*
 * Holds one metrics registry, which LocationSettingsController reads to count dialog-shown events.
 */
package com.google.android.apps.gmm.mylocation;

import com.google.android.apps.gmm.util.metrics.api.MetricsRegistry;

public class ClearcutHolder {

    public final MetricsRegistry registry;

    public ClearcutHolder(MetricsRegistry registry) {
        this.registry = registry;
    }
}
