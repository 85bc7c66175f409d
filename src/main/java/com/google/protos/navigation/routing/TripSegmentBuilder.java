/*
 * Builds TripSegment values, starting from TripSegment.DEFAULT_INSTANCE in its package-private
 * constructor.
 */
package com.google.protos.navigation.routing;

public final class TripSegmentBuilder extends com.google.ag.bl<TripSegment, TripSegmentBuilder> implements com.google.ag.dh {
    TripSegmentBuilder() {
        super(TripSegment.DEFAULT_INSTANCE);
    }
}
