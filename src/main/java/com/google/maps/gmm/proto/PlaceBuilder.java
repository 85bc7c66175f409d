package com.google.maps.gmm.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/**
 * Builder seeded with Place.DEFAULT_INSTANCE; case 4 of Place.a creates one.
 */
public final class PlaceBuilder extends bl<Place, PlaceBuilder> implements dh {
    PlaceBuilder() {
        super(Place.DEFAULT_INSTANCE);
    }
}
