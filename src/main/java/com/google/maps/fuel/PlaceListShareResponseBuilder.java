/*
 * Builds PlaceListShareResponse values seeded from PlaceListShareResponse.DEFAULT_INSTANCE; only
 * this package can construct one.
 */
package com.google.maps.fuel;

public final class PlaceListShareResponseBuilder extends com.google.ag.bl<PlaceListShareResponse, PlaceListShareResponseBuilder> implements com.google.ag.dh {
    PlaceListShareResponseBuilder() {
        super(PlaceListShareResponse.DEFAULT_INSTANCE);
    }
}
