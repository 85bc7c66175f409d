/*
 * Builder seeded with MetricsRecord.DEFAULT_INSTANCE. Only this package can construct it.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MetricsRecordBuilder extends bl<MetricsRecord, MetricsRecordBuilder> implements dh {
    MetricsRecordBuilder() {
        super(MetricsRecord.DEFAULT_INSTANCE);
    }
}
