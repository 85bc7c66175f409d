package com.google.clientprotos.maps.content;

/**
 * Builder type for Place; its constructor passes Place.DEFAULT_INSTANCE to the superclass.
 */
public final class PlaceBuilder extends com.google.ag.bl<Place, PlaceBuilder> implements com.google.ag.dh {
    PlaceBuilder() {
        super(Place.DEFAULT_INSTANCE);
    }
}
