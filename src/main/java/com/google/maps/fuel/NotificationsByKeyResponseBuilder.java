/*
 * Builder for NotificationsByKeyResponse, constructed only within this package and seeded with
 * that class's DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class NotificationsByKeyResponseBuilder extends com.google.ag.bl<NotificationsByKeyResponse, NotificationsByKeyResponseBuilder> implements com.google.ag.dh {
    NotificationsByKeyResponseBuilder() {
        super(NotificationsByKeyResponse.DEFAULT_INSTANCE);
    }
}
