package com.google.android.apps.gmm.notification.channel;

import com.google.common.c.ev;

import javax.annotation.Nullable;

/**
 * Registry of all notifications the app uses.
 */
public interface NotificationRegistry {
  /**
   * Retrieves a {@link NotificationPreferenceBase} for the provided {@link NotificationType} if the
   * given notification type is registered. Returns {@code null} if not.
   */
  @Nullable
  NotificationPreferenceBase getNotification(NotificationType type);

  /**
   * Returns a Map of all registered {@link NotificationPreferenceBase notifications}.
   */
  ev<NotificationType, NotificationPreferenceBase> getAllNotifications();

  /**
   * Returns a Map of default {@link NotificationPreferenceBase notifications}.
   */
  ev<NotificationType, NotificationPreferenceBase> getDefaultNotifications();
}
