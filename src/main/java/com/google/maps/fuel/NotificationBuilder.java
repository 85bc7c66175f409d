/*
 * Builder for Notification2, seeded with its default instance and created only within the package.
 */
package com.google.maps.fuel;

public final class NotificationBuilder extends
    com.google.ag.bl<Notification2, NotificationBuilder>
    implements com.google.ag.dh {
  NotificationBuilder() {
    super(Notification2.DEFAULT_INSTANCE);
  }
}
