package com.google.android.apps.gmm.traffic.notification.api;

/** Shows a traffic notification when it is due, and records that the user dismissed it. */
public interface TrafficNotifier {
  /** Shows the notification if it may be shown and has not been yet. */
  void showNotification();

  /** The user dismissed the notification; it is not to come back. */
  void onNotificationDismissed();
}
