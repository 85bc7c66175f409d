/*
 * Builder for NotificationDefaults; its package-private constructor starts it from the default
 * instance.
 */
package com.google.maps.gmm.proto2;

public final class NotificationDefaultsBuilder extends com.google.ag.bl<NotificationDefaults, NotificationDefaultsBuilder> implements com.google.ag.dh {
    NotificationDefaultsBuilder() {
        super(NotificationDefaults.DEFAULT_INSTANCE);
    }
}
