/*
 * Reacts to Gservices change broadcasts for a ShutdownController: once the controller is shut down
 * it unregisters itself on the next broadcast, and otherwise hands a ReloadTask to the supplied
 * executor so shutdownIfRequested runs off the broadcast callback. feature and enabledSupplier are
 * readable by ReloadTask.
 */
package com.google.android.libraries.performance.primes.gservices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.libraries.performance.primes.ShutdownController;
import com.google.android.libraries.performance.primes.Supplier;

import java.util.concurrent.ScheduledExecutorService;

/** Receives Gservices flag updates, and if necessary, shut down Primes all together. */
final class GservicesReceiver extends BroadcastReceiver {
  public final ShutdownController feature;
  public final Supplier<Boolean> enabledSupplier;
  private final Supplier<ScheduledExecutorService> executorSupplier;

  GservicesReceiver(
      ShutdownController feature,
      Supplier<Boolean> enabledSupplier,
      Supplier<ScheduledExecutorService> executorSupplier) {
    this.feature = feature;
    this.enabledSupplier = enabledSupplier;
    this.executorSupplier = executorSupplier;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    Object[] args = {intent.getAction()};
    if (Log.isLoggable("PrimesShutdown", 3) && args.length != 0) {}

    // Checked first, so a shut-down controller stops receiving even for the change action.
    if (feature.isShutdown) {
      context.unregisterReceiver(this);
    } else if ("com.google.gservices.intent.action.GSERVICES_CHANGED".equals(intent.getAction())) {
      Supplier<ScheduledExecutorService> executorSupplier = this.executorSupplier;
      // With no executor supplier or no executor, the change is dropped and no re-check runs.
      if (executorSupplier == null) {
        return;
      }
      ScheduledExecutorService executor = executorSupplier.get();
      if (executor == null) {
        return;
      }
      executor.submit(new ReloadTask(this));
    }
  }
}
