/*
 * TripStep's request 5 creates it, and its constructor passes TripStep.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.maps.proto.directions;

public final class TripStepBuilder extends com.google.ag.bl<TripStep, TripStepBuilder> implements com.google.ag.dh {
    TripStepBuilder() {
        super(TripStep.DEFAULT_INSTANCE);
    }
}
