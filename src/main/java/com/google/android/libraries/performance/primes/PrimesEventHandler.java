/*
 * Implements the Primes API by forwarding each call to a service taken from PrimesComponents;
 * every call first checks the matching components switch and does nothing when that switch is off.
 * initServices starts the configured services and registers those that can be shut down with
 * components.initializer. Start/stop pairs keep their pending state inside the services: memory
 * start snapshots in startSnapshots, battery start captures in pendingMeasurements (both capped at
 * 10 entries), and timers in activeEvents or activeTimers. A stop removes the pending entry and
 * hands the measurement to that service's executor.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.os.Build;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;

import app.messages.metrics.primes.nano.BatterySampleType;
import app.messages.ErrorInfo;
import app.messages.metrics.primes.nano.LaunchStatus;
import app.messages.metrics.primes.nano.MemoryEventType;
import app.messages.Placement;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

/** Primes API handler. */
final class PrimesEventHandler implements PrimesApi {

  /**
   * Supplies every service, config and switch this handler uses.
   */
  public final PrimesComponents components;

  PrimesEventHandler(PrimesComponents components, String app) {
    this.components = components;
  }

  /** Starts the configured services and returns those to be tracked. */
  final List<MetricService> initServices() {
    // Collects the services to be tracked; the sampling, periodic and debug services started below
    // are never added to it.
    List list = new ArrayList<>();
    if (components.isMemoryEnabled()) {
      list.add(components.getNetworkService());
    }
    if (Build.VERSION.SDK_INT >= 28
        && StrictMode.ThreadPolicy.LAX.equals(StrictMode.getThreadPolicy())
        && StrictMode.VmPolicy.LAX.equals(StrictMode.getVmPolicy())
        && components.configs.getExperimentalConfigs().a()
        && ((ExperimentalConfigs) components.configs.getExperimentalConfigs().b()).strictModeConfig.a()) {
      boolean strictModeEnabled =
          ((ExperimentalConfigs) components.configs.getExperimentalConfigs().b()).strictModeConfig.b().enabled;
    }
    // A service config must be present, enabled and not deferred for this service to be created
    // now.
    if (components.configs.getServiceConfigs().a()
        && ((ServiceConfigs) components.configs.getServiceConfigs().b()).enabled
        && !((ServiceConfigs) components.configs.getServiceConfigs().b()).deferred) {
      ShutdownListener service =
          ServiceFactory.create(
              components.getMetricTransmitter(),
              components.application,
              components.lifecycleSupplier,
              components.executor,
              components.settings,
              ((ServiceConfigs) components.configs.getServiceConfigs().b()).options);
      // A listener that the initializer refuses is shut down at once, yet it is still added to the
      // returned list.
      if (!components.initializer.register(service)) {
        service.onShutdown();
      }
      list.add(service);
    }
    if (components.isEnabledOnApi24()) {
      list.add(components.getTimerService());
    }
    if (components.flags.extraServiceEnabled) {
      list.add(components.getExtraService());
    }
    if (components.isDeferredJankEnabled()) {
      list.add(components.getFrameService());
    }
    if (components.configs.getLegacyConfigs().a()) {
      components.configs.getLegacyConfigs().b();
      throw new NoSuchMethodError();
    }
    if (Build.VERSION.SDK_INT >= 21) {
      if (components.configs.getExperimentalConfigs().a()
          && ((ExperimentalConfigs) components.configs.getExperimentalConfigs().b()).apiConfig.a()) {
        ((ExperimentalConfigs) components.configs.getExperimentalConfigs().b()).apiConfig.b();
        throw new NoSuchMethodError();
      }
    } else {
      (new Object[1])[0] = Build.VERSION.SDK_INT;
    }
    // Sampling needs network metrics enabled and a positive default sampling interval; when
    // flags.samplingEnabled is off, the service is given an absent config.
    if (components.isNetworkEnabled() && PrimesDefaults.samplingConfig.intervalMs > 0L) {
      ShutdownListener service =
          new SamplingMetricService(
              ApplicationHolder.from(components.application),
              new TransmitterProvider(components),
              new ConfigProvider(components),
              !components.flags.samplingEnabled
                  ? (com.google.common.base.Optional<SamplingConfig>) (com.google.common.base.Optional) com.google.common.base.Optional.absent()
                  : components.configs.getSamplingConfig());
      // Same refusal rule as above, but this service is not added to the list.
      if (!components.initializer.register(service)) {
        service.onShutdown();
      }
    }
    // && binds tighter than ||, so the periodic service starts when the periodic config is present
    // and enabled, or when either periodic flag is set on its own.
    if (components.configs.getPeriodicConfigs().a()
            && ((PeriodicConfigs) components.configs.getPeriodicConfigs().b()).enabled
        || components.flags.periodicEnabled
        || components.flags.periodicInBackgroundEnabled) {
      PeriodicMetricService periodicService = components.getPeriodicService();
      // Starting the timer and registering with the app lifecycle both happen under the service's
      // own lock, so other code synchronized on the service sees them as one step.
      synchronized (periodicService) {
        periodicService.timer.start();
        periodicService.appLifecycle.register(periodicService);
      }
    }
    if (components.configs.getDebugConfigs().a()
        && ((DebugConfigs) components.configs.getDebugConfigs().b()).enabled
        && DebugBuildService.isSupported(components.application)) {
      Application application = components.application;
      // The debug service is started only on API 23 and later, on a device with active storage
      // encryption, running a build whose fingerprint contains "userdebug".
      if (Build.VERSION.SDK_INT >= 23) {
        DevicePolicyManager systemService =
            (DevicePolicyManager) application.getSystemService("device_policy");
        int storageEncryptionStatus;
        if (systemService != null) {
          storageEncryptionStatus = systemService.getStorageEncryptionStatus();
        } else {
          // With no DevicePolicyManager the status is 0 (ENCRYPTION_STATUS_UNSUPPORTED), which
          // fails the check below.
          storageEncryptionStatus = 0;
        }
        // 3, 4 and 5 are the active encryption states: ENCRYPTION_STATUS_ACTIVE,
        // ACTIVE_DEFAULT_KEY and ACTIVE_PER_USER.
        if ((storageEncryptionStatus == 3 || storageEncryptionStatus == 4 || storageEncryptionStatus == 5)
            && Build.FINGERPRINT.contains("userdebug")) {
          DebugBuildService debugService = components.getDebugBuildService();
          // The three listeners are registered only while the service reports that it has not
          // started.
          if (!debugService.started) {
            debugService.registry.register(debugService.activityListener);
            debugService.registry.register(debugService.trimMemoryListener);
            debugService.registry.register(debugService.configurationListener);
          }
        }
      }
    }
    return list;
  }

  @Override
  public final Supplier<ScheduledExecutorService> getExecutorSupplier() {
    return this.components.executor;
  }

  @Override
  public final void shutdown() {
    components.initializer.shutdown();
  }

  @Override
  public final boolean registerShutdownListener(ShutdownListener shutdownListener) {
    return components.initializer.register(shutdownListener);
  }

  @Override
  public final void executeTask(Runnable action) {
    // Runs the action synchronously on the calling thread; a null action throws before anything
    // runs.
    if (action == null) {
      throw new NullPointerException();
    }
    action.run();
  }

  @Override
  public final void recordMemory() {
    // This method and the memory methods below share the isCpuEnabled switch and the
    // PhenotypeMetricService.
    if (components.isCpuEnabled()) {
      PhenotypeMetricService service = components.getPhenotypeService();
      service.recordSnapshot();
    }
  }

  @Override
  public final void startTimerWithFlag(String event, boolean isContinuous) {
    if (components.isCpuEnabled()) {
      PhenotypeMetricService service = components.getPhenotypeService();
      // Records a CUSTOM_EVENT memory measurement with no extra metrics or dimensions.
      service.recordMemory(event, isContinuous, MemoryEventType.CUSTOM_EVENT, null, null, null);
    }
  }

  @Override
  public final void recordMemoryWithExtras(
      String event, boolean isContinuous, Placement extraMetrics, ErrorInfo customDimensions) {
    if (components.isCpuEnabled()) {
      PhenotypeMetricService service = components.getPhenotypeService();
      service.recordMemory(event, isContinuous, MemoryEventType.CUSTOM_EVENT, null, extraMetrics, customDimensions);
    }
  }

  @Override
  public final void startTimer(String eventId) {
    if (components.isCpuEnabled()) {
      PhenotypeMetricService memoryService = components.getPhenotypeService();
      // At most 10 start snapshots may be pending, so an 11th start is dropped silently. While
      // under the cap, a repeated eventId overwrites its earlier snapshot.
      if (memoryService.startSnapshots.size() < 10) {
        MemoryEvent memoryEvent = memoryService.takeSnapshot();
        memoryService.startSnapshots.put(eventId, memoryEvent);
      }
    }
  }

  @Override
  public final void startTimerWithExtras(
      String eventId, boolean continuous, Placement extraMetrics) {
    if (components.isCpuEnabled()) {
      PhenotypeMetricService service = components.getPhenotypeService();
      // Removing the start first means a second stop for the same eventId finds nothing and
      // records nothing.
      MemoryEvent startEvent = service.startSnapshots.remove(eventId);
      // A start stored as MemoryEvent.EMPTY is treated the same as a missing start.
      if (startEvent != null && startEvent != MemoryEvent.EMPTY) {
        MemoryEvent endEvent = service.takeSnapshot();
        if (startEvent.getSnapshot() != null && endEvent.getSnapshot() != null) {
          // The diff is computed on the executor, so this call returns right after taking the end
          // snapshot.
          service.executorSupplier.get().submit(
              new MemoryDiffTask(service, startEvent, endEvent, eventId, continuous, extraMetrics));
        }
      }
    }
  }

  @Override
  public final void stopTimer(String eventId) {
    // Drops the pending start snapshot, so a later stop for this eventId records nothing.
    if (components.isCpuEnabled() && components.getPhenotypeService().startSnapshots.remove(eventId) != null) {
      (new Object[1])[0] = eventId;
      if (Log.isLoggable("MemoryMetricService", 5)) {}
    }
  }

  @Override
  public final void recordEvent(LaunchEvent event) {
    if (event != null && components.isFrameTimeEnabled()) {
      LaunchMetricService launchService = components.getLaunchService();
      com.google.common.base.Optional dimensions = launchService.dimensionsSupplier.get();
      if (dimensions.isPresent()) {
        // The keys of the supplied dimensions' values map are copied onto the event as its
        // dimensionKeys.
        String[] keys =
            ((AbstractMap) ((Dimensions) dimensions.get()).values).keySet().toArray(new String[0]);
        if (keys != null) {
          event.dimensionKeys = Arrays.copyOf(keys, keys.length);
        }
      }
      // An unthrottled event is sent only if it carries something. For example, durationMs 0, zero
      // request, response and error counts, and a status other than TIMEOUT or ERROR means the
      // event is dropped.
      if (!launchService.dispatcher.throttle.isThrottled()
          && (event.durationMs > 0L
              || event.requestCount > 0
              || event.responseCount > 0
              || event.status == LaunchStatus.TIMEOUT
              || event.status == LaunchStatus.ERROR
              || event.errorCount > 0)) {
        launchService.executorSupplier.get().submit(new LaunchEventTask(launchService, event));
      }
    }
  }

  @Override
  public final TimeSpan getProcessInfo() {
    // Returns TimeSpan.EMPTY when network metrics are off; endTimeSpan ignores empty spans, so the
    // pair does nothing in that case.
    return !components.isNetworkEnabled() ? TimeSpan.EMPTY : components.getJankService().startTimeSpan();
  }

  @Override
  public final void init() {
    if (components.isMemoryEnabled()) {
      CrashMetricService handler = components.getNetworkService();
      // compareAndSet lets the handler be installed only once, so repeated init calls do not wrap
      // it again; the previous default handler is passed into the CrashHandler.
      if (handler.installed.compareAndSet(false, true)) {
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(handler, defaultHandler));
      }
    }
  }

  @Override
  public final Thread.UncaughtExceptionHandler wrapExceptionHandler(
      Thread.UncaughtExceptionHandler handler) {
    if (components.isMemoryEnabled()) {
      CrashMetricService monitor = components.getNetworkService();
      // When memory metrics are off, the given handler is returned unwrapped.
      handler = new CrashHandler(monitor, handler);
    }

    return handler;
  }

  @Override
  public final void cancelTimer(String eventId) {
    if (components.isDeferredJankEnabled()) {
      components.getFrameService().startTimer(eventId);
    } else if (components.isGatedMetricEnabled()) {
      components.getBackgroundService().startTimer(eventId);
    }
  }

  @Override
  public final void finishTimer(String eventId, boolean continuous, Placement extraMetrics) {
    // The frame service takes precedence; the background service is used only when deferred jank
    // is off and gated metrics are on. discardTimer follows the same order.
    if (components.isDeferredJankEnabled()) {
      components.getFrameService().stopTimer(eventId, continuous, extraMetrics);
    } else if (components.isGatedMetricEnabled()) {
      BackgroundMetricService backgroundService = components.getBackgroundService();
      // A throttled service or a null eventId ends the call without touching activeEvents.
      if (!backgroundService.dispatcher.throttle.isThrottled() && eventId != null) {
        TimerEvent timerEvent;
        // activeEvents is read and changed under the service's lock, both here and in
        // discardTimer.
        synchronized (backgroundService) {
          timerEvent = backgroundService.activeEvents.remove(eventId);
        }
        if (timerEvent != null) {
          timerEvent.stop();
          // A stopped timer with zero duration is removed but not reported.
          if (timerEvent.duration > 0) {
            backgroundService.executorSupplier.get().submit(
                new TimerEventTask(backgroundService, timerEvent, extraMetrics, eventId, continuous));
          }
        }
      }
    }
  }

  @Override
  public final void discardTimer(String eventId) {
    if (components.isDeferredJankEnabled()) {
      FrameMetricService frameService = components.getFrameService();
      synchronized (frameService.activeTimers) {
        frameService.activeTimers.remove(eventId);
      }
    } else if (components.isGatedMetricEnabled()) {
      BackgroundMetricService backgroundService = components.getBackgroundService();
      if (eventId != null) {
        synchronized (backgroundService) {
          backgroundService.activeEvents.remove(eventId);
        }
      }
    }
  }

  @Override
  public final boolean isStarted() {
    return components.isFrameTimeEnabled();
  }

  @Override
  public final void startBatteryDiffMeasurement(String eventId, boolean continuous) {
    if (components.isEnabledOnApi24()) {
      ChartRenderer batteryService = components.getTimerService();
      // As with memory, at most 10 battery measurements may be pending. The start capture runs on
      // the executor, and its Future is kept in a BatterySnapshotHolder under eventId.
      if (batteryService.pendingMeasurements.size() < 10) {
        ConcurrentHashMap<String, BatterySnapshotHolder> map = batteryService.pendingMeasurements;
        int sampleType = BatterySampleType.START_MEASUREMENT;
        Future future =
            batteryService.executorSupplier.get().submit(
                () -> batteryService.captureStats(sampleType, eventId, continuous));
        map.put(eventId, new BatterySnapshotHolder(future));
      }
    }
  }

  @Override
  public final void stopBatteryDiffMeasurement(
      String eventId, boolean continuous, Placement extraMetrics) {
    if (components.isEnabledOnApi24()) {
      ChartRenderer batteryService = components.getTimerService();
      // Removing the entry first means a stop for an unknown or already stopped eventId ends here.
      BatterySnapshotHolder startHolder = batteryService.pendingMeasurements.remove(eventId);
      if (startHolder != null) {
        int sampleType = BatterySampleType.STOP_MEASUREMENT;
        // The end capture is submitted first, and the diff task is then submitted through the same
        // batteryService.executorSupplier.
        Future future =
            batteryService.executorSupplier.get().submit(
                () -> batteryService.captureStats(sampleType, eventId, continuous));
        BatterySnapshotHolder endHolder = new BatterySnapshotHolder(future);
        if (startHolder.getSnapshot() != null && endHolder.getSnapshot() != null) {
          batteryService.executorSupplier.get().submit(
              new BatteryDiffTask(batteryService, startHolder, endHolder, eventId, continuous, extraMetrics));
        }
      } else if (String.valueOf(eventId).length() == 0) {
        new String("startBatteryDiffMeasurement() failed for customEventName ");
      }
    }
  }

  @Override
  public final void cancelBatteryDiffMeasurement(String eventId) {
    if (components.isEnabledOnApi24()
        && components.getTimerService().pendingMeasurements.remove(eventId) != null
        && String.valueOf(eventId).length() == 0) {
      new String("Cancel battery diff measurement for customEventName ");
    }
  }

  @Override
  public final void endTimeSpan(TimeSpan timeSpan, String eventName, boolean sample, int state) {
    // Forwards to the full overload with no extra metrics.
    endTimeSpan(timeSpan, eventName, sample, null, state);
  }

  @Override
  public final void endTimeSpan(
      TimeSpan timeSpan,
      String eventName,
      boolean sample,
      Placement extraMetrics,
      int state) {
    if (!TimeSpan.isEmpty(timeSpan) && components.isNetworkEnabled()) {
      // The end time is stamped from SystemClock.elapsedRealtime (milliseconds since boot,
      // including deep sleep), and state is set before the span goes to the jank service.
      timeSpan.end = SystemClock.elapsedRealtime();
      timeSpan.state = state;
      components.getJankService().recordTimeSpan(timeSpan, eventName, sample, extraMetrics);
    }
  }
}
