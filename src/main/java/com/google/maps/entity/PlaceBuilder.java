/*
 * Starts from Place.DEFAULT_INSTANCE via bl; Place's dispatch code 5 creates one.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PlaceBuilder extends bl<Place, PlaceBuilder> implements dh {

    PlaceBuilder() {
        super(Place.DEFAULT_INSTANCE);
    }
}
