/*
 * Package-private builder, made by LocationSharingCancelShareResponse.a for code 5; its
 * constructor gives that class's DEFAULT_INSTANCE to the superclass.
 */
package com.google.protos.maps.service;

public final class LocationSharingCancelShareResponseBuilder extends com.google.ag.bl<LocationSharingCancelShareResponse, LocationSharingCancelShareResponseBuilder> implements com.google.ag.dh {
    LocationSharingCancelShareResponseBuilder() {
        super(LocationSharingCancelShareResponse.DEFAULT_INSTANCE);
    }
}
