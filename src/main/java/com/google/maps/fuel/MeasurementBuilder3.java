/*
 * Builds Measurement3 values, starting from Measurement3.DEFAULT_INSTANCE; Measurement3.a returns
 * one for ordinal 4.
 */
package com.google.maps.fuel;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MeasurementBuilder3 extends bl<Measurement3, MeasurementBuilder3> implements dh {
    MeasurementBuilder3() {
        super(Measurement3.DEFAULT_INSTANCE);
    }
}
