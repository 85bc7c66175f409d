/*
 * Wakes the notifier service with an alarm at a requested wall-clock time, and withdraws that
 * alarm once notifications are ready.
 */
package com.google.android.apps.gmm.ugc.phototaken;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

final class AlarmScheduler implements PhotoTakenCallback {

  private final PhotoTakenNotifierService service;

  AlarmScheduler(PhotoTakenNotifierService service) {
    this.service = service;
  }

  @Override
  public final void scheduleNotification(long timeoutMs) {
    // timeoutMs is an absolute RTC wall-clock time, not a delay from now.
    service.alarmManager.set(AlarmManager.RTC_WAKEUP, timeoutMs, getIntent());
  }

  @Override
  public final void onNotificationsReady() {
    service.alarmManager.cancel(getIntent());
  }

  /**
   * Each call builds an equal PendingIntent: the same action, empty data, the same component and
   * request code 0. This lets cancel match the alarm that set registered earlier.
   */
  private PendingIntent getIntent() {
    Intent serviceIntent =
        new Intent(PhotoTakenNotifierService.ALARM_ACTION, Uri.EMPTY, service, PhotoTakenNotifierService.class);
    return PendingIntent.getService(service, 0, serviceIntent, 0);
  }
}
