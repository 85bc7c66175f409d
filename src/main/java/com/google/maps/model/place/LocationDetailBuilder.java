/*
 * Builder for LocationDetail, begun from LocationDetail.DEFAULT_INSTANCE and constructible only
 * inside this package.
 */
package com.google.maps.model.place;

public final class LocationDetailBuilder extends com.google.ag.bl<LocationDetail, LocationDetailBuilder> implements com.google.ag.dh {
    LocationDetailBuilder() {
        super(LocationDetail.DEFAULT_INSTANCE);
    }
}
