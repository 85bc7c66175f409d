package com.google.android.apps.gmm.navigation.service.alert.api;

/** Hears when an alert starts and ends; either call may be left out. */
public interface AlertCallback {
  /** The alert started; it lasts about {@code length} milliseconds. */
  default void onAlertStarted(long length) {}

  /** The alert ended for the given reason. */
  default void onAlertStateChanged(AlertEndReason reason) {}
}
