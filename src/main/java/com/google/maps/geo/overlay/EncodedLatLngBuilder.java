/*
 * Builder for EncodedLatLng whose constructor passes EncodedLatLng.DEFAULT_INSTANCE to its
 * superclass.
 */
package com.google.maps.geo.overlay;

public final class EncodedLatLngBuilder extends com.google.ag.bl<EncodedLatLng, EncodedLatLngBuilder> implements com.google.ag.dh {
    EncodedLatLngBuilder() {
        super(EncodedLatLng.DEFAULT_INSTANCE);
    }
}
