package com.google.android.apps.gmm.traffic.notification.view;

/** An interface to notify when a commute notification action is taken */
public interface NotificationActionListener {
  /**
   * Receives one of the NotificationAction constants, ACTION_DISMISS included.
   */
  void onAction(int action);
}
