/*
 * Starts the com.google.ag.bl base from NotificationOptions.DEFAULT_INSTANCE; only code in this
 * package can construct it, as NotificationOptions' request 5 does.
 */
package com.google.mobilemaps.proto.api;

public final class NotificationOptionsBuilder extends com.google.ag.bl<NotificationOptions, NotificationOptionsBuilder> implements com.google.ag.dh {
    NotificationOptionsBuilder() {
        super(NotificationOptions.DEFAULT_INSTANCE);
    }
}
