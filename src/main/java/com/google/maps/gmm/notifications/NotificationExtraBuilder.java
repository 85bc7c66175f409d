/*
 * Builder for NotificationExtra, passing NotificationExtra.DEFAULT_INSTANCE to its superclass
 * constructor.
 */
package com.google.maps.gmm.notifications;

public final class NotificationExtraBuilder extends com.google.ag.bl<NotificationExtra, NotificationExtraBuilder> implements com.google.ag.dh {
    NotificationExtraBuilder() {
        super(NotificationExtra.DEFAULT_INSTANCE);
    }
}
