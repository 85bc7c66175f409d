/*
 * Hands out one CounterLogger per MetricCategory, creating it on first request and returning the
 * same instance afterwards. Each new logger gets its own ClearcutClient over the shared Clearcut
 * logger under the GMM_COUNTERS name, and all of them share one template and one seed array.
 */
package com.google.android.apps.gmm.util.logging;

import com.google.android.apps.gmm.util.metrics.MetricCategory;
import com.google.common.logging.directions.ClientLogEvent;

import java.util.EnumMap;
import java.util.Map;

final class CounterStore {
    private final com.google.android.gms.clearcut.b_2 clearcutLogger;
    private final Map<MetricCategory, CounterLogger> counters;
    private final byte[] seed;
    private final ClientLogEvent template;

    CounterStore(com.google.android.gms.clearcut.b_2 clearcutLogger, ClientLogEvent template, byte[] seed) {
        this.clearcutLogger = clearcutLogger;
        this.counters = new EnumMap<>(MetricCategory.class);
        this.template = template;
        this.seed = seed;
    }

    public final synchronized CounterLogger getCounter(MetricCategory metricCategory) {
        CounterLogger counterLogger;
        counterLogger = (CounterLogger) counters.get(metricCategory);
        // A null category passes get, but EnumMap.put then throws NullPointerException after the
        // new logger has already been built.
        if (counterLogger == null) {
            com.google.android.gms.clearcut.b_2 logger = clearcutLogger;
            ClearcutClient clearcutClient = new ClearcutClient(new com.google.android.gms.clearcut.h_2(logger, "GMM_COUNTERS"));
            counterLogger = new CounterLogger(clearcutClient, template, seed);
            counters.put(metricCategory, counterLogger);
        }
        return counterLogger;
    }
}
