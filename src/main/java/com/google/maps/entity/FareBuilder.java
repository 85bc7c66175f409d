/*
 * Builder whose package-private constructor passes Fare.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.entity;

public final class FareBuilder extends com.google.ag.bl<Fare, FareBuilder> implements com.google.ag.dh {
    FareBuilder() {
        super(Fare.DEFAULT_INSTANCE);
    }
}
