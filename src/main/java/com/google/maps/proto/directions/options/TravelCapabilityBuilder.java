/*
 * TravelCapability's request 5 creates it, and its constructor passes
 * TravelCapability.DEFAULT_INSTANCE to the superclass.
 */
package com.google.maps.proto.directions.options;

public final class TravelCapabilityBuilder extends com.google.ag.bl<TravelCapability, TravelCapabilityBuilder> implements com.google.ag.dh {
    TravelCapabilityBuilder() {
        super(TravelCapability.DEFAULT_INSTANCE);
    }
}
