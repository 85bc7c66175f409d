/*
 * Builder seeded with Place.DEFAULT_INSTANCE; Place.a makes one for request 5.
 */
package com.google.geo.places;

public final class PlaceBuilder extends com.google.ag.bl<Place, PlaceBuilder> implements com.google.ag.dh {
    PlaceBuilder() {
        super(Place.DEFAULT_INSTANCE);
    }
}
