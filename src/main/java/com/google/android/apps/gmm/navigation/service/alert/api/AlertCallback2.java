package com.google.android.apps.gmm.navigation.service.alert.api;

/** Hears how long a requested alert ran and why it ended. */
public interface AlertCallback2 {
  /** The alert has run for {@code duration} milliseconds. */
  void onElapsedTime(long duration);

  void onAlertEnded(AlertEndReason reason);
}
