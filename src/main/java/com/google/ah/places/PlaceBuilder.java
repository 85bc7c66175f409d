/*
 * Extends bn for Place, and its package-private constructor starts from Place.DEFAULT_INSTANCE.
 */
package com.google.ah.places;

import com.google.ag.bn;
import com.google.ag.dh;

public final class PlaceBuilder extends bn<Place, PlaceBuilder> implements dh {

    PlaceBuilder() {
        super(Place.DEFAULT_INSTANCE);
    }
}
