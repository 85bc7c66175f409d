/*
 * Builds Fare values; its package-private constructor starts from Fare.DEFAULT_INSTANCE.
 */
package com.google.maps.transit.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FareBuilder extends bl<Fare, FareBuilder> implements dh {
    FareBuilder() {
        super(Fare.DEFAULT_INSTANCE);
    }
}
