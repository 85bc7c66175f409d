/*
 * Builder for FareAmount, made by request 5 of FareAmount.a() and seeded with its
 * DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class FareAmountBuilder extends com.google.ag.bl<FareAmount, FareAmountBuilder> implements com.google.ag.dh {
    FareAmountBuilder() {
        super(FareAmount.DEFAULT_INSTANCE);
    }
}
