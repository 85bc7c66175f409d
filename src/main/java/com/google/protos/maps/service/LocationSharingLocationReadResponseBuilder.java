package com.google.protos.maps.service;

/**
 * Built by LocationSharingLocationReadResponse.a for request code 5; the constructor forwards that
 * class's DEFAULT_INSTANCE to its superclass, unchanged.
 */
public final class LocationSharingLocationReadResponseBuilder extends com.google.ag.bl<LocationSharingLocationReadResponse, LocationSharingLocationReadResponseBuilder> implements com.google.ag.dh {
    LocationSharingLocationReadResponseBuilder() {
        super(LocationSharingLocationReadResponse.DEFAULT_INSTANCE);
    }
}
