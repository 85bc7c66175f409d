package com.google.protos.maps.service;

/**
 * Built by LocationSharingLocationReadRequest.a for request code 5; the constructor forwards that
 * class's DEFAULT_INSTANCE to its superclass.
 */
public final class LocationSharingLocationReadRequestBuilder extends com.google.ag.bl<LocationSharingLocationReadRequest, LocationSharingLocationReadRequestBuilder> implements com.google.ag.dh {
    LocationSharingLocationReadRequestBuilder() {
        super(LocationSharingLocationReadRequest.DEFAULT_INSTANCE);
    }
}
