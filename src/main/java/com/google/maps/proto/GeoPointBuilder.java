/*
 * Package-private builder for GeoPoint, seeded with GeoPoint.DEFAULT_INSTANCE on construction.
 */
package com.google.maps.proto;

public final class GeoPointBuilder extends com.google.ag.bl<GeoPoint, GeoPointBuilder> implements com.google.ag.dh {
    GeoPointBuilder() {
        super(GeoPoint.DEFAULT_INSTANCE);
    }
}
