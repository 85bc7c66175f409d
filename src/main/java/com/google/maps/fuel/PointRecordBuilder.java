/*
 * Builds PointRecord values, passing PointRecord.DEFAULT_INSTANCE to the superclass constructor.
 */
package com.google.maps.fuel;

public final class PointRecordBuilder extends com.google.ag.bl<PointRecord, PointRecordBuilder> implements com.google.ag.dh {
    PointRecordBuilder() {
        super(PointRecord.DEFAULT_INSTANCE);
    }
}
