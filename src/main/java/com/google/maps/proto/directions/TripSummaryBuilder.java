/*
 * TripSummary's request 5 creates it, and its constructor passes TripSummary.DEFAULT_INSTANCE to
 * the superclass.
 */
package com.google.maps.proto.directions;

public final class TripSummaryBuilder extends com.google.ag.bl<TripSummary, TripSummaryBuilder> implements com.google.ag.dh {
    TripSummaryBuilder() {
        super(TripSummary.DEFAULT_INSTANCE);
    }
}
