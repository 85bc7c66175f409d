/*
 * Builder for NotificationContent whose superclass constructor receives
 * NotificationContent.DEFAULT_INSTANCE.
 */
package com.google.maps.gmm.notifications;

public final class NotificationContentBuilder extends com.google.ag.bl<NotificationContent, NotificationContentBuilder> implements com.google.ag.dh {
    NotificationContentBuilder() {
        super(NotificationContent.DEFAULT_INSTANCE);
    }
}
