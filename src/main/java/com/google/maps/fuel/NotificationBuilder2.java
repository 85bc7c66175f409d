package com.google.maps.fuel;

/**
 * Created for request 5 in Notification's a; passes Notification.DEFAULT_INSTANCE to its
 * superclass.
 */
public final class NotificationBuilder2 extends com.google.ag.bl<Notification, NotificationBuilder2> implements com.google.ag.dh {
    NotificationBuilder2() {
        super(Notification.DEFAULT_INSTANCE);
    }
}
