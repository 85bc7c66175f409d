/*
 * Extends com.google.ag.bl for GeocodeResponse; the package-private constructor seeds it with
 * GeocodeResponse.DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class GeocodeResponseBuilder extends com.google.ag.bl<GeocodeResponse, GeocodeResponseBuilder> implements com.google.ag.dh {
    GeocodeResponseBuilder() {
        super(GeocodeResponse.DEFAULT_INSTANCE);
    }
}
