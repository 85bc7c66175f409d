/*
 * Returned by ExtendedRecord.a() for i = 5, and its superclass is given
 * ExtendedRecord.DEFAULT_INSTANCE to start from.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExtendedRecordBuilder extends bl<ExtendedRecord, ExtendedRecordBuilder> implements dh {
    ExtendedRecordBuilder() {
        super(ExtendedRecord.DEFAULT_INSTANCE);
    }
}
