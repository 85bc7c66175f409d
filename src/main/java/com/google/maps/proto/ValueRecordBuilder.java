/*
 * Hands ValueRecord's default instance to the base class when constructed.
 */
package com.google.maps.proto;

public final class ValueRecordBuilder extends com.google.ag.bl<ValueRecord, ValueRecordBuilder> implements com.google.ag.dh {
    ValueRecordBuilder() {
        super(ValueRecord.DEFAULT_INSTANCE);
    }
}
