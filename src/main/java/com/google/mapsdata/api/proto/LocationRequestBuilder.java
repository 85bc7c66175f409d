/*
 * Seeds its base with LocationRequest.DEFAULT_INSTANCE; created by that message's request 5.
 */
package com.google.mapsdata.api.proto;

public final class LocationRequestBuilder extends com.google.ag.bl<LocationRequest, LocationRequestBuilder> implements com.google.ag.dh {
    LocationRequestBuilder() {
        super(LocationRequest.DEFAULT_INSTANCE);
    }
}
