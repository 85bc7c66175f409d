/*
 * Package-private builder for Geometry2, seeded with Geometry2.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.proto;

public final class Geometry2Builder extends com.google.ag.bl<Geometry2, Geometry2Builder> implements com.google.ag.dh {
    Geometry2Builder() {
        super(Geometry2.DEFAULT_INSTANCE);
    }
}
