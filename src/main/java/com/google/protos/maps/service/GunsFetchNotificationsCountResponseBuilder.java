/*
 * Handed out by GunsFetchNotificationsCountResponse.a for request 5; the package-private
 * constructor passes that class's DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.protos.maps.service;

public final class GunsFetchNotificationsCountResponseBuilder extends com.google.ag.bl<GunsFetchNotificationsCountResponse, GunsFetchNotificationsCountResponseBuilder> implements com.google.ag.dh {
    GunsFetchNotificationsCountResponseBuilder() {
        super(GunsFetchNotificationsCountResponse.DEFAULT_INSTANCE);
    }
}
