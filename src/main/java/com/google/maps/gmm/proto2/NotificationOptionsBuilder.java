/*
 * Builder for NotificationOptions, creatable only within this package, starting from the default
 * instance.
 */
package com.google.maps.gmm.proto2;

public final class NotificationOptionsBuilder extends com.google.ag.bl<NotificationOptions, NotificationOptionsBuilder> implements com.google.ag.dh {
    NotificationOptionsBuilder() {
        super(NotificationOptions.DEFAULT_INSTANCE);
    }
}
