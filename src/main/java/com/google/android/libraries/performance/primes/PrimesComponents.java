/*
 * Holds the application, executor supplier, configs, flags, preferences and shutdown controller
 * that the metric services share, and builds each service only when its getter is first called.
 * Every service getter uses double-checked locking over a volatile field, locking on the service's
 * class object, and offers the new instance to the shutdown controller before caching it. Most of
 * the boolean is... methods check the same config that one getter builds from, combining its a()
 * result, its enabled flag, the API level and flags. The getters themselves read config values
 * through b() without checking a().
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import com.google.android.libraries.performance.primes.f.HistogramRecorderFactory;
import com.google.android.libraries.performance.primes.healthstats.Clock;
import com.google.android.libraries.performance.primes.healthstats.ContextHolder;
import com.google.android.libraries.performance.primes.healthstats.HealthStatsCollector;
import com.google.android.libraries.performance.primes.g.LeakWatcher;
import com.google.android.libraries.performance.primes.state.Collector;

import java.util.concurrent.ScheduledExecutorService;

/** Lazily creates and holds the Primes metric services. */
final class PrimesComponents {
  public final Application application;
  public final Supplier<ScheduledExecutorService> executor;
  private final Supplier<com.google.common.base.Optional<ConcurrentAttributes>> optionalGauges;
  public final ConfigProvider2 configs;
  public final FlagsConfig flags;
  public final SharedPreferences preferences;
  /**
   * A false return from addShutdownListener makes the caller shut the new service down at once,
   * but the getters still cache and return it.
   */
  public final ShutdownController initializer;

  /**
   * Wraps SharedStateFactory in a MemoizingSupplier and is handed to every service this class
   * builds.
   */
  public final Supplier<CameraEngine> contextProvider;
  /**
   * Volatile so the unlocked null check in each getter sees a fully constructed service once
   * another thread has published it. Field names do not all match their getters: crashService is
   * set by getStartupService, startupService by getBackgroundService, backgroundService by
   * getFrameService, and webService by getTimerService.
   */
  private volatile CrashService crashService;
  private volatile MemoryDumpScheduler anrService;
  private volatile TraceService traceService;
  private volatile FrameMetricService backgroundService;
  private volatile LaunchService launchService;
  private volatile NetworkService networkService;
  private volatile BaseTraceService jankService;
  private volatile FrameRateFeature startupService;
  private volatile Supplier<com.google.common.base.Optional<CacheClearingService>> cacheClearingService;
  private volatile PhenotypeService phenotypeService;
  private volatile ChartRenderer webService;
  private volatile Collector collector;
  private volatile ActivityJankListener activityListener;

  PrimesComponents(
      Application application,
      Supplier<ScheduledExecutorService> executor,
      Supplier<com.google.common.base.Optional<ConcurrentAttributes>> optionalGauges,
      ConfigProvider2 configs,
      FlagsConfig flags,
      SharedPreferences preferences,
      ShutdownController initializer) {

    this.application = application;
    this.executor = executor;
    this.optionalGauges = new MemoizingSupplier<>(optionalGauges);
    this.configs = configs;
    this.flags = flags;
    this.preferences = preferences;
    this.initializer = initializer;

    this.contextProvider = new MemoizingSupplier<>(new SharedStateFactory(application, configs));
    // DeferredServiceFactory receives this object before the constructor finishes. That works
    // because it reads components only later, inside its get.
    this.cacheClearingService =
        new MemoizingSupplier<>(
            new DeferredServiceFactory(this, configs, application, executor));
  }

  final Collector getCollector() {
    if (collector == null) {
      // Locking on the class object shares one lock with every other PrimesComponents instance,
      // though each instance still keeps its own collector.
      synchronized (Collector.class) {
        if (collector == null) {
          // With flags.useLazyCollector set, a lambda fetches the process state later instead of
          // here. Either way the choice is made once, and later flag changes are ignored.
          collector =
              flags.useLazyCollector
                  ? new LazyCollector(() -> configs.getProcessState())
                  : configs.getProcessState();
        }
      }
    }
    return collector;
  }

  final ActivityJankListener getActivityListener() {
    if (activityListener == null) {
      synchronized (ActivityJankListener.class) {
        if (activityListener == null) {
          ActivityJankListener newService =
              new ActivityJankListener(getCollector(), application, contextProvider, executor);
          // The listener is stored and returned even when the shutdown controller refuses it, so a
          // refused service is shut down immediately yet still handed to callers. The other
          // getters follow the same order.
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          activityListener = newService;
        }
      }
    }
    return activityListener;
  }

  final CrashService getStartupService() {
    if (crashService == null) {
      synchronized (CrashService.class) {
        if (crashService == null) {
          CrashService newService =
              CrashService.create(
                  getCollector(), application, contextProvider, executor, preferences);
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          crashService = newService;
        }
      }
    }
    return crashService;
  }

  final boolean isGatedMetricEnabled() {
    // Example on API 24 or later: with the trace config present and enabled but enabledOnApi24
    // false, this returns false. Below API 24, enabledOnApi24 is not consulted.
    return configs.getTraceConfig().a()
        && configs.getTraceConfig().b().enabled
        && ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            ? configs.getTraceConfig().b().enabledOnApi24
            : true);
  }

  final FrameRateFeature getBackgroundService() {
    if (startupService == null) {
      synchronized (FrameRateFeature.class) {
        if (startupService == null) {
          // Reads timerSource and sampleRate from the same trace config that isGatedMetricEnabled
          // and isDeferredJankEnabled check, and adds the application's lifecycle registry.
          FrameRateFeature newService =
              new FrameRateFeature(
                  getCollector(),
                  application,
                  contextProvider,
                  executor,
                  LifecycleRegistry.getInstance(application),
                  configs.getTraceConfig().b().timerSource,
                  configs.getTraceConfig().b().sampleRate);
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          startupService = newService;
        }
      }
    }
    return startupService;
  }

  final boolean isDeferredJankEnabled() {
    // For a present, enabled trace config on API 24 or later, exactly one of this and
    // isGatedMetricEnabled is true, chosen by enabledOnApi24. Below API 24 this is always false.
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        && configs.getTraceConfig().a()
        && configs.getTraceConfig().b().enabled
        && !configs.getTraceConfig().b().enabledOnApi24;
  }

  final FrameMetricService getFrameService() {
    if (backgroundService == null) {
      synchronized (FrameMetricService.class) {
        if (backgroundService == null) {
          HistogramRecorderFactory histogramRecorderFactory = new HistogramRecorderFactory();
          // Frame metrics are only available from API 24 on.
          if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Thrown inside the lock before the field is set, so every call below API 24 throws
            // again rather than caching anything.
            throw new IllegalStateException();
          }
          FrameMetricService newService =
              new FrameMetricService(
                  getCollector(),
                  application,
                  contextProvider,
                  executor,
                  false,
                  configs.getTraceConfig().b().sampleRate,
                  histogramRecorderFactory,
                  configs.getTraceConfig().b().timerSource);
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          backgroundService = newService;
        }
      }
    }
    return backgroundService;
  }

  final boolean isMemoryEnabled() {
    // Reads the battery config, whose batchSize, extensionProvider and urlSanitizer
    // getNetworkService uses.
    return configs.getBatteryConfig().a() ? configs.getBatteryConfig().b().enabled : false;
  }

  final NetworkService getNetworkService() {
    if (networkService == null) {
      synchronized (NetworkService.class) {
        if (networkService == null) {
          NetworkService newService =
              new NetworkService(
                  getCollector(),
                  configs.getBatteryConfig().b().batchSize,
                  configs.getBatteryConfig().b().extensionProvider,
                  false,
                  contextProvider,
                  executor,
                  application,
                  configs.getBatteryConfig().b().urlSanitizer,
                  false,
                  flags.networkEnabled);
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          networkService = newService;
        }
      }
    }
    return networkService;
  }

  /**
   * Never returns true: it either returns false or throws NoSuchMethodError. Its callers,
   * getTraceService and OptionalServiceFactory, ignore the result.
   */
  final boolean isUnsupported() {
    // Fails when a log config is supplied.
    if (configs.getLogConfig().a()) {
      configs.getLogConfig().b();
      throw new NoSuchMethodError();
    }
    return false;
  }

  final boolean isTracingEnabled() {
    // && binds tighter than ||, so flags.fallbackEnabled alone makes this true. For example, with
    // getSamplingConfig().a() false and fallbackEnabled true the result is true, and
    // getTraceService then still reads getSamplingConfig().b().
    return configs.getSamplingConfig().a() && configs.getSamplingConfig().b().enabled
        || flags.fallbackEnabled;
  }

  final TraceService getTraceService() {
    if (traceService == null) {
      synchronized (TraceService.class) {
        if (traceService == null) {
          // Runs before creation, so a throw here leaves traceService null.
          isUnsupported();
          TraceService newService =
              TraceService.create(
                  getCollector(),
                  application,
                  contextProvider,
                  executor,
                  configs.getSamplingConfig().b());
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          traceService = newService;
        }
      }
    }
    return traceService;
  }

  final boolean isFrameTimeEnabled() {
    // Reads the frame config that getLaunchService takes intervalMs and required from.
    return configs.getFrameConfig().a() ? configs.getFrameConfig().b().enabled : false;
  }

  final LaunchService getLaunchService() {
    if (launchService == null) {
      synchronized (LaunchService.class) {
        if (launchService == null) {
          // The launch service gets the memoizing gauges supplier. It is marked required when
          // either the frame config's required flag or flags.alwaysCollect is set.
          LaunchService newService =
              new LaunchService(
                  getCollector(),
                  application,
                  contextProvider,
                  executor,
                  optionalGauges,
                  1,
                  configs.getFrameConfig().b().intervalMs,
                  configs.getFrameConfig().b().required || flags.alwaysCollect,
                  null);
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          launchService = newService;
        }
      }
    }
    return launchService;
  }

  final boolean isCpuEnabled() {
    // Reads the network config that getPhenotypeService builds from.
    return configs.getNetworkConfig().a()
        ? configs.getNetworkConfig().b().enabled
        : false;
  }

  final PhenotypeService getPhenotypeService() {
    if (phenotypeService == null) {
      synchronized (PhenotypeService.class) {
        if (phenotypeService == null) {
          PhenotypeService newService =
              new PhenotypeService(
                  new PhenotypeReader(),
                  getCollector(),
                  application,
                  contextProvider,
                  executor,
                  configs.getNetworkConfig().b().maxEventCount,
                  configs.getNetworkConfig().b().includeDetails,
                  configs.getNetworkConfig().b().eventFilter,
                  false,
                  flags.launchEnabled);
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          phenotypeService = newService;
        }
      }
    }
    return phenotypeService;
  }

  final boolean isNetworkEnabled() {
    // Reads the memory config, whose maxEntries and gate getJankService passes to either jank
    // service.
    return configs.getMemoryConfig().a() ? configs.getMemoryConfig().b().enabled : false;
  }

  final BaseTraceService getJankService() {
    if (jankService == null) {
      synchronized (BaseTraceService.class) {
        if (jankService == null) {
          BaseTraceService newService;
          // With tracing enabled, the span service is wired to getTraceService(), which may build
          // the trace service first while this lock is held, nesting the TraceService lock inside
          // this one. Otherwise a plain BaseTraceService is built.
          if (isTracingEnabled()) {
            newService =
                new ThreadTrackingSpanService(
                    getCollector(),
                    application,
                    contextProvider,
                    executor,
                    getTraceService(),
                    configs.getMemoryConfig().b().maxEntries,
                    configs.getMemoryConfig().b().gate);
          } else {
            newService =
                new BaseTraceService(
                    getCollector(),
                    application,
                    contextProvider,
                    executor,
                    configs.getMemoryConfig().b().maxEntries,
                    configs.getMemoryConfig().b().gate);
          }
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          jankService = newService;
        }
      }
    }
    return jankService;
  }

  final MemoryDumpScheduler getAnrService() {
    if (anrService == null) {
      synchronized (MemoryDumpScheduler.class) {
        if (anrService == null) {
          // Takes its threshold from the filter config's b() and its heap-dump switch from
          // flags.heapDumpEnabled.
          MemoryDumpScheduler newService =
              new MemoryDumpScheduler(
                  application,
                  flags.heapDumpEnabled,
                  configs.getFilterConfig().b().threshold,
                  LifecycleRegistry.getInstance(application),
                  contextProvider,
                  executor,
                  new LeakWatcher(false),
                  getCollector());
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          anrService = newService;
        }
      }
    }
    return anrService;
  }

  final boolean isEnabledOnApi24() {
    // Below API 24 this is always false. On API 24 or later, flags.forceEnabled returns true
    // regardless of the options config; otherwise the options config must be present and enabled.
    return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        && (flags.forceEnabled
            ? true
            : configs.getOptions().a()
                ? configs.getOptions().b().enabled
                : false);
  }

  final ChartRenderer getTimerService() {
    if (webService == null) {
      synchronized (ChartRenderer.class) {
        if (webService == null) {
          // The wall clock follows System.currentTimeMillis. The elapsed clock uses
          // SystemClock.elapsedRealtime, which keeps counting through device sleep and is not
          // affected by wall-clock changes.
          Clock wallClock = System::currentTimeMillis;
          Clock elapsedClock = SystemClock::elapsedRealtime;
          // The health-stats collector gets the options config's healthStatsConfig, the same
          // config isEnabledOnApi24 checks.
          HealthStatsCollector healthStatsCollector =
              new HealthStatsCollector(
                  contextProvider,
                  new ContextHolder(application),
                  wallClock,
                  elapsedClock,
                  configs.getOptions().b().healthStatsConfig);
          ChartRenderer newService =
              new ChartRenderer(
                  getCollector(),
                  application,
                  contextProvider,
                  executor,
                  preferences,
                  healthStatsCollector,
                  false);
          if (!initializer.addShutdownListener(newService)) {
            newService.onShutdown();
          }
          webService = newService;
        }
      }
    }
    return webService;
  }
}
