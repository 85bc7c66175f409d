/*
 * Builder seeded with Coordinates.DEFAULT_INSTANCE from this package; only same-package code can
 * construct it.
 */
package com.google.geo.proto.common.model;

public final class CoordinatesBuilder2 extends com.google.ag.bl<Coordinates, CoordinatesBuilder2> implements com.google.ag.dh {
    CoordinatesBuilder2() {
        super(Coordinates.DEFAULT_INSTANCE);
    }
}
