/*
 * Builder for Coordinates, seeded with Coordinates.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class CoordinatesBuilder extends com.google.ag.bl<Coordinates, CoordinatesBuilder> implements com.google.ag.dh {
    CoordinatesBuilder() {
        super(Coordinates.DEFAULT_INSTANCE);
    }
}
