/*
 * Builder seeded with LocationData.DEFAULT_INSTANCE and created by LocationData for request 5.
 */
package com.google.geo.proto.location.data;

public final class LocationDataBuilder extends com.google.ag.bl<LocationData, LocationDataBuilder> implements com.google.ag.dh {
    LocationDataBuilder() {
        super(LocationData.DEFAULT_INSTANCE);
    }
}
