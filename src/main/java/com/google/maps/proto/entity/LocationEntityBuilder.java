/*
 * Adds no state; its constructor just hands LocationEntity's default instance to the parent.
 */
package com.google.maps.proto.entity;

public final class LocationEntityBuilder extends com.google.ag.bl<LocationEntity, LocationEntityBuilder> implements com.google.ag.dh {
    LocationEntityBuilder() {
        super(LocationEntity.DEFAULT_INSTANCE);
    }
}
