/*
 * Returned by RepeatedRecord.a() for i = 5, and its superclass receives
 * RepeatedRecord.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RepeatedRecordBuilder extends bl<RepeatedRecord, RepeatedRecordBuilder> implements dh {
    RepeatedRecordBuilder() {
        super(RepeatedRecord.DEFAULT_INSTANCE);
    }
}
