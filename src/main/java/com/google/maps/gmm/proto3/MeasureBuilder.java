/*
 * Package-private builder for Measure, started from Measure.defaultInstance.
 */
package com.google.maps.gmm.proto3;

public final class MeasureBuilder extends com.google.ag.bl<Measure, MeasureBuilder> implements com.google.ag.dh {
    MeasureBuilder() {
        super(Measure.defaultInstance);
    }
}
