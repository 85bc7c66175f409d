/*
 * Returned by SimpleRecord.a() for i = 5, and its superclass is given
 * SimpleRecord.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SimpleRecordBuilder extends bl<SimpleRecord, SimpleRecordBuilder> implements dh {
    SimpleRecordBuilder() {
        super(SimpleRecord.DEFAULT_INSTANCE);
    }
}
