/*
 * Builder for NotificationsByKeyRequest; its package-private constructor seeds the superclass with
 * NotificationsByKeyRequest.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class NotificationsByKeyRequestBuilder extends com.google.ag.bl<NotificationsByKeyRequest, NotificationsByKeyRequestBuilder> implements com.google.ag.dh {
    NotificationsByKeyRequestBuilder() {
        super(NotificationsByKeyRequest.DEFAULT_INSTANCE);
    }
}
