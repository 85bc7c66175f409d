/*
 * Handed out by GunsFetchNotificationsResponse.a for request 5; the package-private constructor
 * passes that class's DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.protos.maps.service;

public final class GunsFetchNotificationsResponseBuilder extends com.google.ag.bl<GunsFetchNotificationsResponse, GunsFetchNotificationsResponseBuilder> implements com.google.ag.dh {
    GunsFetchNotificationsResponseBuilder() {
        super(GunsFetchNotificationsResponse.DEFAULT_INSTANCE);
    }
}
