/*
 * Made by TripStepList.a on request 5; passes TripStepList.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.routing.proto;

public final class TripStepListBuilder extends com.google.ag.bl<TripStepList, TripStepListBuilder> implements com.google.ag.dh {
    TripStepListBuilder() {
        super(TripStepList.DEFAULT_INSTANCE);
    }
}
