package com.google.maps.fuel;

/**
 * Returned by MeasurementGroup's a for request 5; hands MeasurementGroup.DEFAULT_INSTANCE to its
 * superclass.
 */
public final class MeasurementGroupBuilder extends com.google.ag.bl<MeasurementGroup, MeasurementGroupBuilder> implements com.google.ag.dh {
    MeasurementGroupBuilder() {
        super(MeasurementGroup.DEFAULT_INSTANCE);
    }
}
