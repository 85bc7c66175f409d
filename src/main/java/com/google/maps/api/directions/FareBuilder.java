/*
 * Builder for Fare, created by request 5 of Fare.a() from Fare.DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class FareBuilder extends com.google.ag.bl<Fare, FareBuilder> implements com.google.ag.dh {
    FareBuilder() {
        super(Fare.DEFAULT_INSTANCE);
    }
}
