/*
 * Builder whose constructor passes Geocode's default instance to bl.
 */
package com.google.maps.model.shared;

public final class GeocodeBuilder extends com.google.ag.bl<Geocode, GeocodeBuilder> implements com.google.ag.dh {
    GeocodeBuilder() {
        super(Geocode.DEFAULT_INSTANCE);
    }
}
