/*
 * Handed out by GunsFetchNotificationsByKeyResponse.a for request 5; the package-private
 * constructor passes that class's DEFAULT_INSTANCE to com.google.ag.bl.
 */
package com.google.protos.maps.service;

public final class GunsFetchNotificationsByKeyResponseBuilder extends com.google.ag.bl<GunsFetchNotificationsByKeyResponse, GunsFetchNotificationsByKeyResponseBuilder> implements com.google.ag.dh {
    GunsFetchNotificationsByKeyResponseBuilder() {
        super(GunsFetchNotificationsByKeyResponse.DEFAULT_INSTANCE);
    }
}
