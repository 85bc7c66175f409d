/*
 * Builds LocationResponse values seeded with LocationResponse.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.geodata.proto.api;

public final class LocationResponseBuilder extends com.google.ag.bl<LocationResponse, LocationResponseBuilder> implements com.google.ag.dh {
    LocationResponseBuilder() {
        super(LocationResponse.DEFAULT_INSTANCE);
    }
}
