/*
 * Holds a list of MetricRecord values and serves numbered requests through a: a constant init
 * status of 1, a field table naming MetricRecord.class, new instances and builders, the default
 * instance, or a parser created at most once. DEFAULT_INSTANCE is made and registered when the
 * class loads, before any builder can read it.
 */
package com.google.maps.gmm.metrics;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class MetricBatch extends bk<MetricBatch, MetricBatchBuilder> implements dh {
    public static final MetricBatch DEFAULT_INSTANCE;
    private static volatile dp<MetricBatch> PARSER;
    /**
     * Starts as the static dt.b, the same object that fresh instances of this class and the other
     * list fields here start with.
     */
    public ce<MetricRecord> records = (ce<MetricRecord>) (ce) dt.b;

    private MetricBatch() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // For example, a(7, ...) maps to case 6 and returns the cached parser, while a(0, ...) or
        // a(8, ...) falls to default and throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", MetricRecord.class});
            case 3:
                return new MetricBatch();
            case 4:
                return new MetricBatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<MetricBatch> responseMessage = PARSER;
                if (responseMessage == null) {
                    synchronized (MetricBatch.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            // Created at most once under the class lock, then published through
                            // the volatile PARSER so later callers skip the lock.
                            responseMessage = new bm(DEFAULT_INSTANCE);
                            PARSER = responseMessage;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        MetricBatch metricBatch = new MetricBatch();
        DEFAULT_INSTANCE = metricBatch;
        bk.ag_2.put(MetricBatch.class, metricBatch);
    }
}
