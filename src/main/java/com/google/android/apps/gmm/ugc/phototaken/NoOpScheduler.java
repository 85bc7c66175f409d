/*
 * Callback that ignores both scheduling and readiness calls.
 */
package com.google.android.apps.gmm.ugc.phototaken;

final class NoOpScheduler implements PhotoTakenCallback {

  @Override
  public final void scheduleNotification(long timeoutMs) {}

  @Override
  public final void onNotificationsReady() {}
}
