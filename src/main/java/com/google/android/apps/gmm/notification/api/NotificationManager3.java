package com.google.android.apps.gmm.notification.api;

import com.google.android.apps.gmm.notification.channel.NotificationPreferenceBase;
import com.google.android.apps.gmm.notification.channel.NotificationRegistry;
import com.google.android.apps.gmm.notification.channel.NotificationType;

import javax.annotation.Nullable;

/**
 * Posts and cancels the app's notifications, and keeps whether each registered type is enabled.
 */
public interface NotificationManager3 extends NotificationRegistry {
  /** Finishes the builder's notification so that it can be posted. */
  void build(NotificationBuilder builder);

  /** Posts a built notification under its id and tag, unless its type is disabled. */
  void post(BuiltNotification notification);

  void cancel(int notificationId);

  void cancel(String tag, int notificationId);

  /** The registered notification whose layout is the given resource, or null. */
  @Nullable
  NotificationPreferenceBase getType(int layoutResId);

  boolean isEnabled(NotificationType type);

  void setEnabled(NotificationType type, boolean enabled);

  /** Whether the opt-out prompt may be shown for the type. */
  boolean canShowOptOut(NotificationType type, boolean enabled);
}
