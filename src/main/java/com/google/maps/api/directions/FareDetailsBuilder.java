/*
 * Builder for FareDetails, made by request 5 of FareDetails.a() and seeded with its
 * DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class FareDetailsBuilder extends com.google.ag.bl<FareDetails, FareDetailsBuilder> implements com.google.ag.dh {
    FareDetailsBuilder() {
        super(FareDetails.DEFAULT_INSTANCE);
    }
}
