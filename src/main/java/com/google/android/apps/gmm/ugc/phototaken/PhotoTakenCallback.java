package com.google.android.apps.gmm.ugc.phototaken;

/**
 * Callback through which {@link PhotoTakenProcessor} reports the progress of handling a taken
 * photo.
 */
public interface PhotoTakenCallback {
  /**
   * Called once {@link PhotoTakenProcessor} has computed the photo-taken info, right before the
   * subscribers are given it.
   */
  void onNotificationsReady();

  /**
   * Called with a clock time in milliseconds, computed from the current time and the server's
   * photo-taken notification parameters.
   */
  void scheduleNotification(long delayMs);
}
