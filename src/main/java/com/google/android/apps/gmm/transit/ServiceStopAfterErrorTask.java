/*
 * UI-thread step posted by ServiceIntentTask after handleIntent threw and was logged; it tells the
 * service the intent is handled, then finishes the broadcast's PendingResult, in that order.
 */
package com.google.android.apps.gmm.transit;

import android.content.BroadcastReceiver;

final class ServiceStopAfterErrorTask implements Runnable {
  private final TransitStationService service;
  private final BroadcastReceiver.PendingResult pendingResult;

  @Override
  public final void run() {
    TransitStationService service = this.service;
    BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
    service.onIntentHandled();
    pendingResult.finish();
  }

  ServiceStopAfterErrorTask(TransitStationService service, BroadcastReceiver.PendingResult pendingResult) {
    this.service = service;
    this.pendingResult = pendingResult;
  }
}
