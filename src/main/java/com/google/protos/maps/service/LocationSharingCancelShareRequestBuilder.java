/*
 * Package-private builder, made by LocationSharingCancelShareRequest.a for code 5; its constructor
 * passes that class's DEFAULT_INSTANCE upward.
 */
package com.google.protos.maps.service;

public final class LocationSharingCancelShareRequestBuilder extends com.google.ag.bl<LocationSharingCancelShareRequest, LocationSharingCancelShareRequestBuilder> implements com.google.ag.dh {
    LocationSharingCancelShareRequestBuilder() {
        super(LocationSharingCancelShareRequest.DEFAULT_INSTANCE);
    }
}
