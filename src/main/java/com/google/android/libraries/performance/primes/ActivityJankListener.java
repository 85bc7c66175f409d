/*
 * Reports activity creation and destruction as error-report events. Once started, it registers
 * itself with the application's lifecycle registry, and releasing resources undoes that
 * registration. Each callback queues an ActivityEventTask on the shared executor with its own
 * error code, instead of building the report inside the callback.
 */
package com.google.android.libraries.performance.primes;

import android.app.Activity;
import android.app.Application;

import app.messages.ErrorCode;
import com.google.android.libraries.performance.primes.state.Collector;

import java.util.concurrent.ScheduledExecutorService;

/** Monitors activity jank. */
final class ActivityJankListener
    extends BaseMetricService
    implements MeasureListener, ActivityDestroyListener, ActivityCreateListener {
  /**
   * Guarded by this object's lock, so repeated start and release calls register and unregister at
   * most once each.
   */
  private boolean registered;

  ActivityJankListener(
      Collector appStateCollector,
      Application application,
      Supplier<CameraEngine> sharedState,
      Supplier<ScheduledExecutorService> executor) {
    super(appStateCollector, application, sharedState, executor, RecordingMode.STANDARD);
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onStart() {
    registerListener();
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    executorSupplier.get().submit(new ActivityEventTask(this, ErrorCode.LEVEL_THREE));
  }

  @Override
  public void onActivityCreated(Activity activity) {
    executorSupplier.get().submit(new ActivityEventTask(this, ErrorCode.LEVEL_TWO));
  }

  private synchronized void registerListener() {
    // Skipped once shutdown is requested, so a late start cannot re-register a service that is
    // already being torn down.
    if (!registered && !shutdownRequested) {
      LifecycleRegistry.getInstance(application).registerListener(this);
      registered = true;
    }
  }

  private synchronized void unregisterListener() {
    if (registered) {
      LifecycleRegistry.getInstance(application).unregisterListener(this);
      registered = false;
    }
  }

  @Override
  void releaseResources() {
    unregisterListener();
  }
}
