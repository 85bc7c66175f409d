/*
 * Declares how car-side code talks to the phone: an on/off flag, dismissal, several ways to show a
 * notification and a way to forward an Intent.
 */
package com.google.android.apps.gmm.car.api;

import android.content.Intent;
import android.support.v4.app.cp;

import com.google.android.apps.gmm.notification.api.NotificationBuilder;

/** Interface for notifying the phone */
public interface CarNotifier {
  /** Returns whether notifications are active. */
  boolean isActive();

  /** Toggles the active state. */
  void setActive(boolean active);

  void dismiss();

  @Deprecated
  void showLegacyNotification(
      int notificationId,
      cp wearableExtender,
      @f.a.a_2 CarRouteInfo carRouteInfo
      );

  /**
   * Takes a NotificationBuilder and a content Intent, where the other two show methods take a cp
   * extender.
   */
  public void showChannelNotification(
          int id,
          NotificationBuilder builder,
          Intent intent,
          String title,
          String text);

  void showNotification(
      int notificationId,
      cp wearableExtender,
      Intent contentIntent,
      String title,
      String text);

  void sendIntent(Intent intent);
}
