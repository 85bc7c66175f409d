/*
 * Watches each resumed activity through the leak watcher and holds the state the dump path shares.
 * That state is lastDumpTime and dumpInProgress, read and set by EventCountCollector,
 * ScreenStateReceiver and DumpFlushTask, plus pendingFuture for the scheduled flush. The
 * constructor installs an EventCountCollector as the watcher's listener and fixes isDebuggable
 * once, from storage encryption and the build fingerprint.
 */
package com.google.android.libraries.performance.primes;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.os.Build;

import com.google.android.libraries.performance.primes.dispatch.MetricDispatcher;
import com.google.android.libraries.performance.primes.g.LeakWatcher;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Watches resumed activities for leaks, and schedules heap dumps while the screen is off.
 */
final class MemoryDumpScheduler extends BaseMetricService implements ActivityResumeListener {
  /** True on userdebug builds with active storage encryption. */
  public final boolean isDebuggable;
  public final LifecycleRegistry lifecycle;
  public final Application application;
  public final boolean collectOnBoot;
  public final boolean collectOnScreenOff;
  public final Supplier<ScheduledExecutorService> executor;
  public final LeakWatcher snapshotter;

  /** SystemClock, in milliseconds; zero if no dump has happened since being enabled. */
  public final AtomicLong lastDumpTime = new AtomicLong();

  /** True while the screen state receiver is registered for a dump. */
  public final AtomicBoolean dumpInProgress = new AtomicBoolean();

  /** Pending dump flush timer. */
  public ScheduledFuture<?> pendingFuture;

  MemoryDumpScheduler(
      Application application,
      boolean collectOnBoot,
      boolean collectOnScreenOff,
      LifecycleRegistry lifecycle,
      Supplier<CameraEngine> flags,
      Supplier<ScheduledExecutorService> executor,
      LeakWatcher snapshotter,
      MetricDispatcher dispatcher) {
    super(dispatcher, application, flags, executor, MetricServiceOptions.DEFAULT);
    if (application == null) {
      throw new NullPointerException();
    }
    this.application = application;
    this.collectOnScreenOff = collectOnScreenOff;
    this.collectOnBoot = collectOnBoot;
    if (lifecycle == null) {
      throw new NullPointerException();
    }
    this.lifecycle = lifecycle;
    if (executor == null) {
      throw new NullPointerException();
    }
    this.executor = executor;
    this.snapshotter = snapshotter;
    // Replaces any listener already set on the watcher, so its callbacks reach this scheduler
    // through the collector.
    this.snapshotter.listener = new EventCountCollector(this);

    // Determine if disk encryption is in use.
    boolean debuggable = false;
    // Below SDK 23, or when the device policy service is missing, isDebuggable stays false.
    if (Build.VERSION.SDK_INT >= 23) {
      DevicePolicyManager devicePolicyManager =
          (DevicePolicyManager) application.getSystemService(Context.DEVICE_POLICY_SERVICE);
      int encryptionStatus = DevicePolicyManager.ENCRYPTION_STATUS_UNSUPPORTED;
      if (devicePolicyManager != null) {
        encryptionStatus = devicePolicyManager.getStorageEncryptionStatus();
      }
      // Only the three active encryption states lead to the fingerprint check; any other status
      // leaves the flag false.
      if (encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE
          || encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_DEFAULT_KEY
          || encryptionStatus == DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER) {
        debuggable = Build.FINGERPRINT.contains("userdebug");
      }
    }
    this.isDebuggable = debuggable;
  }

  @Override
  final void releaseResources() {
    // Unregisters first so no new activity gets watched, then stops the watcher and cancels any
    // scheduled flush.
    lifecycle.unregisterListener(this);
    snapshotter.stop();
    cancelPendingDump();
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    // After shutdown is requested, resumes are ignored; otherwise each resumed activity is watched
    // under its class name.
    if (!shutdownRequested) {
      snapshotter.watch(activity, activity.getClass().getName());
    }
  }

  /** Cancels a pending dump timer, if there is one. */
  final void cancelPendingDump() {
    // Works on a local copy of the field for the null and done checks.
    ScheduledFuture<?> future = pendingFuture;
    if (future != null) {
      if (!future.isDone()) {
        // Passing true lets a flush task that is already running be interrupted.
        pendingFuture.cancel(true);
      }
      // Cleared even when the task had already finished, so a repeat call does nothing.
      pendingFuture = null;
    }
  }
}
