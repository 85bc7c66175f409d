/*
 * Builder for Measurement, seeded through the superclass constructor with
 * Measurement.DEFAULT_INSTANCE; Measurement's operation 5 creates it.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class MeasurementBuilder
        extends com.google.ag.bl<Measurement, MeasurementBuilder>
        implements dh {
    MeasurementBuilder() {
        super(Measurement.DEFAULT_INSTANCE);
    }
}
