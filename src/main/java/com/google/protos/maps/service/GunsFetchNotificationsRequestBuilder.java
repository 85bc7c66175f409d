/*
 * Returned by GunsFetchNotificationsRequest.a for request 5; the package-private constructor
 * starts from that class's DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class GunsFetchNotificationsRequestBuilder extends com.google.ag.bl<GunsFetchNotificationsRequest, GunsFetchNotificationsRequestBuilder> implements com.google.ag.dh {
    GunsFetchNotificationsRequestBuilder() {
        super(GunsFetchNotificationsRequest.DEFAULT_INSTANCE);
    }
}
