/*
 * Builds PlaceHeaderDataLoader values seeded with PlaceHeaderDataLoader.DEFAULT_INSTANCE; the
 * constructor is visible only inside this package.
 */
package com.google.maps.fuel;

public final class PlaceHeaderDataLoaderBuilder extends com.google.ag.bl<PlaceHeaderDataLoader, PlaceHeaderDataLoaderBuilder> implements com.google.ag.dh {
    PlaceHeaderDataLoaderBuilder() {
        super(PlaceHeaderDataLoader.DEFAULT_INSTANCE);
    }
}
