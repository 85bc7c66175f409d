package com.google.android.apps.gmm.notification.api;

import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;

import javax.annotation.Nullable;

/**
 * Starts a {@link NotificationBuilder} for a notification id of a registered notification type.
 */
public interface NotificationBuilderFactory {
  NotificationBuilder create(int notificationId, NotificationPreferenceBase type);

  /** As {@link #create(int, NotificationPreferenceBase)}, with the two strings that tag it. */
  NotificationBuilder create(
      @Nullable String tag,
      @Nullable String key,
      int notificationId,
      NotificationPreferenceBase type);
}
