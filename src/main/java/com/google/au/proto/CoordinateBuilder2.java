/*
 * Builder returned by Coordinate2 for selector 5, seeded with Coordinate2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class CoordinateBuilder2 extends com.google.ag.bl<Coordinate2, CoordinateBuilder2> implements com.google.ag.dh {
    CoordinateBuilder2() {
        super(Coordinate2.DEFAULT_INSTANCE);
    }
}
