/*
 * Builder with a package-private constructor that hands TravelInfo.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.model;

public final class TravelInfoBuilder extends com.google.ag.bl<TravelInfo, TravelInfoBuilder> implements com.google.ag.dh {
    TravelInfoBuilder() {
        super(TravelInfo.DEFAULT_INSTANCE);
    }
}
