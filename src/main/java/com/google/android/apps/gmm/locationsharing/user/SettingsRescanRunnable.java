/*
 * Queued by SettingsChangeListener on each sharing-store update; reruns checkStatus(false), which
 * can cancel the notification but never show it.
 */
package com.google.android.apps.gmm.locationsharing.user;

/** Runs {@link UserRescuer#checkStatus(boolean)} without showing a notification. */
final class SettingsRescanRunnable implements Runnable {

  private final SettingsChangeListener listener;

  @Override
  public final void run() {
    listener.rescuer.checkStatus(false);
  }

  SettingsRescanRunnable(SettingsChangeListener listener) {
    this.listener = listener;
  }
}
