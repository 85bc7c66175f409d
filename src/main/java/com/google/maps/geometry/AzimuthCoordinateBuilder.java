/*
 * Made by AzimuthCoordinate.a on request 5, seeded with AzimuthCoordinate.DEFAULT_INSTANCE;
 * package-private constructor.
 */
package com.google.maps.geometry;

public final class AzimuthCoordinateBuilder extends com.google.ag.bl<AzimuthCoordinate, AzimuthCoordinateBuilder> implements com.google.ag.dh {
    AzimuthCoordinateBuilder() {
        super(AzimuthCoordinate.DEFAULT_INSTANCE);
    }
}
