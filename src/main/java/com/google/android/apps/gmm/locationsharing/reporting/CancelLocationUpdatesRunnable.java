/*
 * Unregisters a location callback from the fused client and hands an absent Optional to the
 * waiting future, so a report that never got a good enough location still finishes. It repeats the
 * unregistration steps of LocationReportCallback, building the listener key from the callback and
 * the simple name of the location callback class. It does nothing once the future is done.
 */
package com.google.android.apps.gmm.locationsharing.reporting;

import android.os.Handler;

import com.google.android.gms.common.api.internal.cj;
import com.google.common.util.a.cx;

/**
 * Stops location updates for a callback and completes the pending future without a location,
 * unless the future is already done.
 */
final class CancelLocationUpdatesRunnable implements Runnable {
  private final ReportingDependencies dependencies;
  private final cx future;
  private final com.google.android.gms.location.o callback;

  CancelLocationUpdatesRunnable(ReportingDependencies dependencies, cx future,
      com.google.android.gms.location.o callback) {
    this.dependencies = dependencies;
    this.future = future;
    this.callback = callback;
  }

  @Override
  public final void run() {
    ReportingDependencies dependencies = this.dependencies;
    cx future = this.future;
    com.google.android.gms.location.o callback = this.callback;
    // The done check skips a second unregistration when the callback has already finished the
    // future with a location.
    if (!future.isDone()) {
      com.google.android.gms.common.api.n fusedClient = dependencies.fusedClient;
      com.google.android.gms.common.api.internal.bj listenerKey =
          com.google.android.gms.common.api.internal.bl.a(callback,
              com.google.android.gms.location.o.class.getSimpleName());
      if (listenerKey == null) {
        throw new NullPointerException(String.valueOf("Listener key cannot be null."));
      }
      com.google.android.gms.common.api.internal.al manager = fusedClient.a;
      com.google.android.gms.h.h_2 task = new com.google.android.gms.h.h_2<>();
      cj cjVar = new cj(listenerKey, task);
      // Unregisters the listener through the API manager's handler.
      Handler handler = manager.k;
      handler.sendMessage(handler.obtainMessage(13,
          new com.google.android.gms.common.api.internal.bm(cjVar, manager.h.get(), fusedClient)));
      task.a.a(new com.google.android.gms.common.api.internal.cb());
      // Absent tells the waiting side that no location was found, in contrast to the
      // Optional.of(location) that LocationReportCallback passes.
      future.b(com.google.common.base.Optional.absent());
    }
  }
}
