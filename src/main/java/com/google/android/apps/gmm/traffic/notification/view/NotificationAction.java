package com.google.android.apps.gmm.traffic.notification.view;

/** Holds the different actions that a user can take for a commute warmup. */
public final class NotificationAction {

  /**
   * Plain int constants. handleAction treats every value other than ACTION_ACCEPT and
   * ACTION_DISMISS as a decline.
   */
  public static final int ACTION_ACCEPT = 1;
  public static final int ACTION_DECLINE = 2;
  public static final int ACTION_DISMISS = 3;
}
