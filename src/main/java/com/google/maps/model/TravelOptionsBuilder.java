/*
 * Package-private builder seeded with TravelOptions.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class TravelOptionsBuilder extends com.google.ag.bl<TravelOptions, TravelOptionsBuilder> implements com.google.ag.dh {
    TravelOptionsBuilder() {
        super(TravelOptions.DEFAULT_INSTANCE);
    }
}
