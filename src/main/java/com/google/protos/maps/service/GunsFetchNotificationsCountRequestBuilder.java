/*
 * Returned by GunsFetchNotificationsCountRequest.a for request 5; the package-private constructor
 * starts from that class's DEFAULT_INSTANCE.
 */
package com.google.protos.maps.service;

public final class GunsFetchNotificationsCountRequestBuilder extends com.google.ag.bl<GunsFetchNotificationsCountRequest, GunsFetchNotificationsCountRequestBuilder> implements com.google.ag.dh {
    GunsFetchNotificationsCountRequestBuilder() {
        super(GunsFetchNotificationsCountRequest.DEFAULT_INSTANCE);
    }
}
