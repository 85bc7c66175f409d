/*
 * Public builder for the offering.detail LatLngPoint, seeded with that type's DEFAULT_INSTANCE;
 * this package's LatLngPoint uses LatLngPointBuilder2 instead.
 */
package com.google.maps.sharing.proto.reporting;

public final class LatLngPointBuilder extends com.google.ag.bl<com.google.maps.offering.detail.LatLngPoint, LatLngPointBuilder> implements com.google.ag.dh {
    public LatLngPointBuilder() {
        super(com.google.maps.offering.detail.LatLngPoint.DEFAULT_INSTANCE);
    }
}
