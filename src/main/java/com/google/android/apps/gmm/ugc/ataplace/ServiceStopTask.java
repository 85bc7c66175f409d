/*
 * Runs the stop sequence for an AlertIntentTask's AtAPlaceService work in a fixed order: timing,
 * counting, session release, stop logging, then finishing the pending result. It reads the owner's
 * tracker, service and pendingResult, and the last two are dereferenced without null checks.
 */
package com.google.android.apps.gmm.ugc.ataplace;

import com.google.android.apps.gmm.util.logging.ClearcutEventBuilder;
import com.google.android.apps.gmm.util.logging.ClearcutTimingTask;
import com.google.android.apps.gmm.util.metrics.PhotoAndPlaceMetrics;
import com.google.android.apps.gmm.util.metrics.ServiceName;

/**
 * Stops the running timer, counts the finish, releases the session and finishes the pending
 * result.
 */
final class ServiceStopTask implements Runnable {

  private final AlertIntentTask owner;

  ServiceStopTask(AlertIntentTask owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ClearcutTimingTask tracker = owner.tracker;
    // Timing is skipped when the tracker or its timer is null.
    if (tracker != null) {
      com.google.android.gms.clearcut.t timer = tracker.timer;
      if (timer != null) {
        timer.b.b(com.google.android.gms.clearcut.h_2.l(timer.c.c).b() - timer.a);
      }
    }

    AtAPlaceService service = owner.service;
    com.google.android.gms.clearcut.i_2 counter =
        ((ClearcutEventBuilder) service.clearcutLogger.metrics.get(
            PhotoAndPlaceMetrics.atAPlaceServicePendingResultFinishInvocationCount)).builder;
    // No count is recorded when the metric's builder is null.
    if (counter != null) {
      counter.a(0L, 1L);
    }

    service.sessionManager.release();
    service.eventLogger.logServiceStop(ServiceName.AT_A_PLACE_NOTIFICATION_SERVICE);

    owner.pendingResult.finish();
  }
}
