/*
 * Builder for LatLng that passes LatLng.DEFAULT_INSTANCE to its superclass constructor.
 */
package com.google.maps.geo;

public final class LatLngBuilder extends com.google.ag.bl<LatLng, LatLngBuilder> implements com.google.ag.dh {
    LatLngBuilder() {
        super(LatLng.DEFAULT_INSTANCE);
    }
}
