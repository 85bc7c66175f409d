/*
 * initialize checks once whether Primes must shut down, using a ChartCache supplier built from the
 * context, and only if still running registers a GservicesReceiver for Gservices change broadcasts
 * that shares the same supplier and executor supplier, so later changes re-run the check.
 */
package com.google.android.libraries.performance.primes.gservices;

import android.content.Context;
import android.content.IntentFilter;

import com.google.android.libraries.performance.primes.ShutdownController;
import com.google.android.libraries.performance.primes.Supplier;

import java.util.concurrent.ScheduledExecutorService;

/** Shuts down Primes when requested and listens for Gservices changes while it is running. */
public final class GservicesFeature extends ShutdownController {
  @Override
  public void initialize(Context context, Supplier<ScheduledExecutorService> executorSupplier) {
    Supplier<Boolean> enabledSupplier = new ChartCache(context);

    shutdownIfRequested(enabledSupplier);

    if (!isShutdown) {
      context.registerReceiver(
          new GservicesReceiver(this, enabledSupplier, executorSupplier),
          new IntentFilter("com.google.gservices.intent.action.GSERVICES_CHANGED"));
    }
  }
}
