/*
 * Builder seeded with Coordinates' shared default instance, constructible only within this
 * package.
 */
package com.google.maps.place.geo;

import com.google.ag.bl;
import com.google.ag.dh;

public final class CoordinatesBuilder extends bl<Coordinates, CoordinatesBuilder> implements dh {
    CoordinatesBuilder() {
        super(Coordinates.DEFAULT_INSTANCE);
    }
}
