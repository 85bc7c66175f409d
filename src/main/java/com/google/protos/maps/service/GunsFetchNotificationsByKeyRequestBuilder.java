/*
 * Returned by GunsFetchNotificationsByKeyRequest.a for request 5; the package-private constructor
 * starts from that class's DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class GunsFetchNotificationsByKeyRequestBuilder extends com.google.ag.bl<GunsFetchNotificationsByKeyRequest, GunsFetchNotificationsByKeyRequestBuilder> implements com.google.ag.dh {
    GunsFetchNotificationsByKeyRequestBuilder() {
        super(GunsFetchNotificationsByKeyRequest.DEFAULT_INSTANCE);
    }
}
