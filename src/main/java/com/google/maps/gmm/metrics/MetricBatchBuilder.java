/*
 * Builder starting from MetricBatch.DEFAULT_INSTANCE; MetricBatch.a creates one when given 5.
 */
package com.google.maps.gmm.metrics;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MetricBatchBuilder extends bl<MetricBatch, MetricBatchBuilder> implements dh {
    MetricBatchBuilder() {
        super(MetricBatch.DEFAULT_INSTANCE);
    }
}
