/*
 * Passes TrafficTrendRange.DEFAULT_INSTANCE to the com.google.ag.bl superclass when constructed.
 */
package com.google.maps.routing2;

public final class TrafficTrendRangeBuilder extends com.google.ag.bl<TrafficTrendRange, TrafficTrendRangeBuilder> implements com.google.ag.dh {
    TrafficTrendRangeBuilder() {
        super(TrafficTrendRange.DEFAULT_INSTANCE);
    }
}
