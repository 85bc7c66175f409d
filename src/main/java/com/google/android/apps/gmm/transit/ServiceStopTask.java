/*
 * UI-thread step posted by ServiceIntentTask after handleIntent returned normally; it calls the
 * service's onIntentHandled and then finishes the broadcast's PendingResult so the receiver can
 * complete.
 */
package com.google.android.apps.gmm.transit;

import android.content.BroadcastReceiver;

final class ServiceStopTask implements Runnable {
  private final TransitStationService service;
  private final BroadcastReceiver.PendingResult pendingResult;

  @Override
  public final void run() {
    TransitStationService service = this.service;
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    service.onIntentHandled();
    pendingResult.finish();
  }

  ServiceStopTask(TransitStationService service, BroadcastReceiver.PendingResult pendingResult) {
    this.service = service;
    this.pendingResult = pendingResult;
  }
}
