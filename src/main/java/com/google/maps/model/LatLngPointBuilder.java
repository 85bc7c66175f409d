/*
 * Builder for LatLngPoint, always seeded with LatLngPoint.DEFAULT_INSTANCE.
 */
package com.google.maps.model;

public final class LatLngPointBuilder extends com.google.ag.bl<LatLngPoint, LatLngPointBuilder> implements com.google.ag.dh {
    LatLngPointBuilder() {
        super(LatLngPoint.DEFAULT_INSTANCE);
    }
}
