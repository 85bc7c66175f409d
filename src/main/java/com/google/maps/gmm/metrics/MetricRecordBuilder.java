/*
 * Builder that starts from MetricRecord.DEFAULT_INSTANCE; MetricRecord.a creates one when given 5.
 */
package com.google.maps.gmm.metrics;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MetricRecordBuilder extends bl<MetricRecord, MetricRecordBuilder> implements dh {
    MetricRecordBuilder() {
        super(MetricRecord.DEFAULT_INSTANCE);
    }
}
