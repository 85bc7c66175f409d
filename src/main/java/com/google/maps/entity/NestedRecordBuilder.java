/*
 * Returned by NestedRecord.a() for i = 5, and starts from NestedRecord.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NestedRecordBuilder extends bl<NestedRecord, NestedRecordBuilder> implements dh {
    NestedRecordBuilder() {
        super(NestedRecord.DEFAULT_INSTANCE);
    }
}
